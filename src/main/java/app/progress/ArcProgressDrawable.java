/*
 * Draws a single arc whose geometry, paint and animator all live in a ProgressSpinner state
 * object. The constructor installs an ActionFunction as the state's updateCallback so that calls
 * to it invalidate this drawable, and onBoundsChange copies the bounds into the state for draw to
 * read. start registers the state as the animator's update listener and starts the animator; stop
 * removes the listener, ends the animator and returns all angles to their starting values.
 */
package app.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;


public final class ArcProgressDrawable extends Drawable implements Animatable {
    public final ProgressSpinner state;

    public ArcProgressDrawable(ProgressSpinner arcProgressDrawableState) {
        this.state = arcProgressDrawableState;
        arcProgressDrawableState.updateCallback = new ActionFunction(0, this);
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Empty bounds skip drawing entirely, so nothing is drawn until non-empty bounds have been
        // set.
        if (getBounds().isEmpty()) {
            return;
        }
        ProgressSpinner arcProgressDrawableState = this.state;
        Paint paint = arcProgressDrawableState.paint;
        float f = arcProgressDrawableState.strokeWidth;
        RectF rectF = arcProgressDrawableState.arcBounds;
        int save = canvas.save();
        try {
            rectF.set(arcProgressDrawableState.bounds);
            // Insetting by the stroke width keeps the stroke inside the bounds; with bounds from 0
            // to 100 and a width of 8, the arc rectangle spans 8 to 92.
            rectF.inset(f, f);
            canvas.rotate(arcProgressDrawableState.rotationAngle, rectF.centerX(), rectF.centerY());
            // A zero sweep draws nothing, which is the state stop leaves behind; the arc begins at
            // endAngle, not startAngle.
            if (arcProgressDrawableState.sweepAngle != 0.0f) {
                arcProgressDrawableState.paint.setColor(arcProgressDrawableState.color);
                canvas.drawArc(rectF, arcProgressDrawableState.endAngle, arcProgressDrawableState.sweepAngle, false, paint);
            }
            // Restoring on both the normal and the exception path undoes the rotation even when
            // drawing throws.
            canvas.restoreToCount(save);
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return (int) this.state.size;
    }

    public int getIntrinsicWidth() {
        return (int) this.state.baseSize;
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        ValueAnimator valueAnimator = this.state.animator;
        return valueAnimator != null && valueAnimator.isRunning();
    }

    public void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        this.state.bounds.set(rect);
    }

    public void setAlpha(int alpha) {
        this.state.paint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.state.paint.setColorFilter(colorFilter);
    }

    public void start() {
        ProgressSpinner arcProgressDrawableState = this.state;
        ValueAnimator valueAnimator = arcProgressDrawableState.animator;
        // With a null animator start does nothing, and a running animator is left alone so the
        // listener is not added a second time.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            ValueAnimator valueAnimator2 = arcProgressDrawableState.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.addUpdateListener(arcProgressDrawableState);
                valueAnimator2.start();
            }
        }
    }

    public void stop() {
        ProgressSpinner arcProgressDrawableState = this.state;
        ValueAnimator valueAnimator = arcProgressDrawableState.animator;
        if (valueAnimator != null) {
            valueAnimator.removeUpdateListener(arcProgressDrawableState);
            valueAnimator.end();
        }
        // 归位
        arcProgressDrawableState.previousStart = -90.0f;
        arcProgressDrawableState.previousEnd = -90.0f;
        arcProgressDrawableState.startAngle = -90.0f;
        arcProgressDrawableState.endAngle = -90.0f;
        arcProgressDrawableState.sweepAngle = 0.0f;
    }
}
