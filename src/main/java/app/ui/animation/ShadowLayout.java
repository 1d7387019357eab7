/*
 * Paints a filled rounded rectangle with a drop shadow, inset from the view's bounds by per-side
 * margins that leave room for the shadow. The constructor reads colours, shadow geometry, margins
 * and corner radii from styled attributes once; onDraw rebuilds the path from the measured size
 * and current margins on every draw. Margins can change later through setters, while the radius
 * fields are final.
 */
package app.ui.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.startup.AttrIds;
import com.cyraren.archaism.R;

public final class ShadowLayout extends View {
    public final Paint paint = new Paint();
    public int shadowMarginLeft;
    public int shadowMarginTop;
    public int shadowMarginRight;
    public int shadowMarginBottom;
    public final float radiusTopLeft;
    public final float radiusTopRight;
    public final float radiusBottomLeft;
    public final float radiusBottomRight;

    public final float[] pathRadii;
    public final Float[] cornerRadii;

    public int getShadowMarginLeft() {
        return shadowMarginLeft;
    }

    public void setShadowMarginLeft(int i) {
        shadowMarginLeft = i;
    }

    public int getShadowMarginTop() {
        return shadowMarginTop;
    }

    public void setShadowMarginTop(int i) {
        shadowMarginTop = i;

    }

    public int getShadowMarginRight() {
        return shadowMarginRight;
    }

    public void setShadowMarginRight(int i) {
        shadowMarginRight = i;
    }

    public int getShadowMarginBottom() {
        return shadowMarginBottom;
    }

    public void setShadowMarginBottom(int i) {
        shadowMarginBottom = i;
    }

    /**
     * Negative values are ignored; like the single-side setters it neither redraws nor relayouts,
     * so the change shows at the next draw.
     */
    public void setShadowMargin(int i) {
        if (i >= 0) {
            shadowMarginLeft = i;
            shadowMarginTop = i;
            shadowMarginRight = i;
            shadowMarginBottom = i;
        }
    }

    public ShadowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, R.style.ShadowStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowLayout, 0, R.style.ShadowStyle);

        int background = typedArray.getColor(0, Color.TRANSPARENT);
        // The default shadow is white at alpha 25 of 255, about 10% opaque.
        int shadowColor = typedArray.getColor(6, Color.argb(25, 255, 255, 255));
        float shadowRadius = typedArray.getDimensionPixelSize(14, 0);
        float shadowDx = typedArray.getFloat(7, 0f);
        float shadowDy = typedArray.getFloat(8, 0f);
        // -1 marks the shared margin as unset; when 0 or more it wins over all four side margins,
        // otherwise each side is read with 0 as default. Corner radii below follow the same rule.
        int shadowMargin = typedArray.getDimensionPixelSize(9, -1);
        if (shadowMargin >= 0) {
            shadowMarginLeft = shadowMargin;
            shadowMarginTop = shadowMargin;
            shadowMarginRight = shadowMargin;
            shadowMarginBottom = shadowMargin;
        } else {
            this.shadowMarginLeft = typedArray.getDimensionPixelSize(11, 0);
            this.shadowMarginTop = typedArray.getDimensionPixelSize(13, 0);
            this.shadowMarginRight = typedArray.getDimensionPixelSize(12, 0);
            this.shadowMarginBottom = typedArray.getDimensionPixelSize(10, 0);
        }
        int allRadius = typedArray.getDimensionPixelSize(1, -1);
        if (allRadius >= 0) {
            radiusBottomRight = allRadius;
            radiusBottomLeft = allRadius;
            radiusTopRight = allRadius;
            radiusTopLeft = allRadius;
        } else {
            radiusTopLeft = typedArray.getDimensionPixelSize(4, 0);
            radiusTopRight = typedArray.getDimensionPixelSize(5, 0);
            radiusBottomLeft = typedArray.getDimensionPixelSize(2, 0);
            radiusBottomRight = typedArray.getDimensionPixelSize(3, 0);
        }
        // radii order is clockwise from top left
        cornerRadii = new Float[4];
        cornerRadii[0] = radiusTopLeft;
        cornerRadii[1] = radiusTopRight;
        cornerRadii[2] = radiusBottomRight;
        cornerRadii[3] = radiusBottomLeft;
        typedArray.recycle();

        // The fill colour is kept in the paint, not the view background, which is cleared;
        // setBackgroundColor writes to the paint for the same reason.
        paint.setColor(background);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        setBackground(null);
        // Software rendering makes the paint's shadow layer appear around the path, since hardware
        // rendering has not always drawn shadow layers on shapes other than text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // Eight values, an x and a y radius per corner, refilled on each draw.
        pathRadii = new float[8];
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A 100 × 50 view with 8 px margins draws from (8, 8) to (92, 42); the margins hold the
        // shadow.
        float left = shadowMarginLeft;
        float top = shadowMarginTop;
        float right = getMeasuredWidth() - shadowMarginRight;
        float bottom = getMeasuredHeight() - shadowMarginBottom;
        // Bit mask of rounded corners, the highest bit belongs to the first corner
        int roundedCorners = 15;
        // With 15 (binary 1111) all corners keep their radii; 14 would leave the lowest bit, read
        // first for corner 3, at 0 and square only the bottom-left corner.
        for (int i = 3; i >= 0; i--) {
            boolean rounded = (roundedCorners & 1) > 0;
            pathRadii[i * 2 + 1] = rounded ? cornerRadii[i].floatValue() : 0f;
            pathRadii[i * 2] = rounded ? cornerRadii[i] : 0f;
            roundedCorners >>= 1;
        }
        Path path = new Path();
        RectF rect = new RectF(left, top, right, bottom);
        path.addRoundRect(rect, pathRadii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        canvas.clipPath(path);
    }

    /**
     * Changes only the fill colour and redraws.
     */
    @Override
    public void setBackgroundColor(int background) {
        paint.setColor(background);
        invalidate();
    }
}
