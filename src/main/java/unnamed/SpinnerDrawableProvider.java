/*
 * Default provider of the loading image (the newer form of app.ui.animation.DefaultLoadingIndicator):
 * builds one LoadingDrawable2 around a LoadingPainter the first time getDrawable runs and reuses
 * it; start and stop do nothing until then. width is in dp, strokeWidth in dp, both rounded to
 * whole pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SpinnerDrawableProvider implements LoadingDrawable {
    public final int color;
    public final int width;
    public final float strokeWidth;
    public LoadingDrawable2 drawable;

    public SpinnerDrawableProvider(int color, int width, float strokeWidth) {
        this.color = color;
        this.width = width;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Bits 1, 2 and 4 of mask replace color, width and strokeWidth with their defaults: red, 24
     * and 2.
     */
    public SpinnerDrawableProvider(int color, int width, float strokeWidth, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Color.parseColor("#FFFF0000") : color, (mask & 2) != 0 ? 24 : width, (mask & 4) != 0 ? 2.0f : strokeWidth);
    }

    @Override
    public Drawable getDrawable(Context context) {
        if (drawable == null) {
            LoadingPainter painter = new LoadingPainter();
            painter.color = color;
            float density = Resources.getSystem().getDisplayMetrics().density;
            painter.width = (int) (width * density + 0.5f);
            painter.height = painter.width;
            painter.strokeWidth = (int) (strokeWidth * density + 0.5f);
            painter.paint.setStrokeWidth(painter.strokeWidth);
            drawable = new LoadingDrawable2(painter);
        }
        return drawable;
    }

    @Override
    public void start() {
        if (drawable != null) {
            drawable.start();
        }
    }

    @Override
    public void stop() {
        if (drawable != null) {
            drawable.stop();
        }
    }
}
