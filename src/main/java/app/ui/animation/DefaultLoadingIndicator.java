/*
 * Provides a spinning arc drawable for loading states and starts or stops it. getDrawable builds
 * the drawable once and caches it, so start and stop do nothing until it has been called, and
 * later calls return the same instance whatever context is passed.
 */
package app.ui.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.progress.ArcProgressDrawable;
import app.progress.ProgressSpinner;
import app.util.DisplayUtils;

public class DefaultLoadingIndicator implements LoadingIndicator {

    public final int color =  Color.parseColor("#FFFF0000");
    public final int size = 24;
    public final float strokeWidth = 2f;

    public ArcProgressDrawable drawable;
    @Override
    public Drawable getDrawable(Context context) {
        if (drawable == null) {
            ProgressSpinner spinner = new ProgressSpinner();

            spinner.color = color;
            spinner.height = spinner.width = DisplayUtils.dpToPx(size);

            float density = Resources.getSystem().getDisplayMetrics().density;
            // The 2 dp stroke is rounded to whole pixels: at density 2.75, 2 × 2.75 + 0.5 = 6.0,
            // truncated to 6 px.
            float strokeWidthPx = spinner.strokeWidth = (int) (strokeWidth * density + 0.5f);
            spinner.paint.setStrokeWidth(strokeWidthPx);
            drawable = new ArcProgressDrawable(spinner);
        }
        return drawable;
    }

    @Override
    public void start() {
        // Starts only when the animator is absent or idle, so a repeated call does not restart a
        // running spin.
        if (drawable == null || drawable.spinner.animator == null || !drawable.spinner.animator.isRunning()) {
            if (drawable != null) {
                drawable.start();
            }
        }
    }

    @Override
    public void stop() {
        if (drawable != null) {
            drawable.stop();
        }
    }
}
