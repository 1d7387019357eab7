/*
 * Builds a GradientDrawable when invoked as a Kotlin Function0. Each call makes a fresh rectangle
 * with a solid color state list from the stored color and per-corner radii supplied by the
 * configurer callback. The configurer receives a new CornerRadii and fills it in before invoke
 * reads the four values back. Every variant value falls into the same default branch.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;

import app.collections.ArrayUtils;

import config.BrushConfig;


import spec.DrawableSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GradientDrawableFactory implements Function0 {

    public final int color;
    public final Function1 configurer;
    public final int variant;

    public GradientDrawableFactory(int color, int variant, Function1 configurer) {
        this.variant = variant;
        this.color = color;
        this.configurer = configurer;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 configurer = this.configurer;
        int color = this.color;
        switch (variant) {
            default:
                BrushConfig brushConfig = new
                        BrushConfig(3, false);
                 new DrawableSpec(4); // 创建后未使用
                brushConfig.cornerRadii = new CornerRadii();
                GradientConfig gradientConfig = new GradientConfig(0);
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM; // 默认渐变方向
                brushConfig.colorStateList = ColorStateList.valueOf(color);
                // The configurer runs before any radius is read, so the values it writes into this
                // CornerRadii are the ones applied to the corner array below.
                configurer.invoke((CornerRadii) brushConfig.cornerRadii);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setOrientation(orientation);
                Integer[] integerArray = new Integer[]{null, null, null}; // 渐变颜色数组
                ArrayList colorList = ArrayUtils.asArrayList(integerArray);
                // Null entries are dropped before unboxing; with the three nulls given here the
                // list ends up empty.
                colorList.removeAll(Collections.singleton(null));
                int[] colorArray = new int[colorList.size()];
                int index = 0;
                for (Object item : colorList) {
                    int i = ((Number) item).intValue();
                    colorArray[index++] = i;
                }

                // A gradient needs at least two colors; with zero or one left, the drawable gets
                // the solid color state list built from color instead.
                if (colorList.size() < 2) {
                    drawable.setColor((ColorStateList) brushConfig.colorStateList);
                } else {
                    drawable.setColors(colorArray);
                }

                drawable.setShape(0); // GradientDrawable.RECTANGLE
                drawable.setUseLevel(false); // 默认 useLevel false
                // GradientType's ordinals 0, 1 and 2 line up with GradientDrawable's linear,
                // radial and sweep gradient type constants.
                drawable.setGradientType(((GradientType) gradientConfig.gradientType).ordinal());
                drawable.setGradientRadius(0.0f); // 默认半径 0
                drawable.setGradientCenter(0.0f, 0.0f); // 默认中心 (0,0)
                if (Build.VERSION.SDK_INT >= 29) {
                    ApiCompat.clearDrawablePadding(drawable);
                }
                drawable.setStroke(0, 0, 0.0f, 0.0f); // 默认无描边
                float tl = ((CornerRadii) brushConfig.cornerRadii).topLeft;
                float tr = ((CornerRadii) brushConfig.cornerRadii).topRight;
                float br = ((CornerRadii) brushConfig.cornerRadii).bottomRight;
                float bl = ((CornerRadii) brushConfig.cornerRadii).bottomLeft;
                // GradientDrawable expects eight floats, an x and a y radius per corner in the
                // order top-left, top-right, bottom-right, bottom-left; a topLeft of 8 gives 8, 8
                // as the first pair.
                drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
                return drawable;
        }
    }
}
