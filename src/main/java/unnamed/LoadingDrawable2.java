/*
 * Hands drawing, size, alpha, color filter and bounds to a LoadingPainter, and implements
 * Animatable by driving that painter's ValueAnimator. start registers the painter as update
 * listener and starts the animator; stop removes the listener, ends the animator and resets the
 * painter. The constructor installs a SwitchingSupplier bound to this drawable as the painter's
 * callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class LoadingDrawable2 extends Drawable implements Animatable {
    public static final int $stable = 0;
    public final LoadingPainter a;

    public LoadingDrawable2(LoadingPainter painter) {
        super();
        this.a = painter;
        painter.callback = new SwitchingSupplier(4, this);
    }

    @Override
    public void draw(Canvas canvas) {
        if (getBounds().isEmpty()) {
            return;
        }
        this.a.draw(canvas);
    }

    @Override
    public int getIntrinsicHeight() {
        // The painter's float size is truncated toward zero by the int cast.
        return (int) this.a.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) this.a.width;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public boolean isRunning() {
        ValueAnimator valueAnimator = this.a.animator;
        if (valueAnimator != null) {
            return valueAnimator.isRunning();
        }
        return false;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.a.bounds.set(rect);
    }

    @Override
    public void setAlpha(int i) {
        this.a.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.a.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        LoadingPainter painter = this.a;
        ValueAnimator valueAnimator = painter.animator;
        // Returns early only when an animator exists and is already running, so a second start
        // does not add the listener twice; with no animator, the null checks below do nothing.
        if (!(valueAnimator != null ? true ^ valueAnimator.isRunning() : true)) {
            return;
        }
        ValueAnimator valueAnimator2 = painter.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.addUpdateListener(painter);
        }
        ValueAnimator valueAnimator3 = painter.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.start();
        }
    }

    @Override
    public void stop() {
        LoadingPainter painter = this.a;
        ValueAnimator valueAnimator = painter.animator;
        if (valueAnimator != null) {
            // The listener is removed before end() so the jump to the final value is not delivered
            // to the painter.
            valueAnimator.removeUpdateListener(painter);
            valueAnimator.end();
        }
        painter.reset();
    }
}
