/*
 * State and painting of the spinner that LoadingDrawable2 shows (the newer form of
 * app.progress.ProgressSpinner). Over each 1,333 ms cycle the arc's end runs 288 degrees ahead in
 * the first half and its start follows in the second half, while the whole arc turns; five cycles
 * make four full turns, so the rotation does not jump when the cycle count wraps. Every animator
 * update recomputes the angles and calls callback, which redraws the drawable. reset puts the arc
 * back at the top with no sweep.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.jvm.functions.Function0;

public final class LoadingPainter implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final ValueAnimator animator;
    public Function0 callback;
    public final Paint paint = new Paint();
    public final RectF arcBounds = new RectF();
    public final Interpolator interpolator = new FastOutSlowInInterpolator();
    public final Rect bounds = new Rect();
    public int color = Color.RED;
    public float strokeWidth;
    public float width;
    public float height;
    public float previousStart = -90.0f;
    public float previousEnd = -90.0f;
    public float startAngle = -90.0f;
    public float endAngle = -90.0f;
    public float sweepAngle;
    public float rotationAngle;
    public float cycleIndex;

    public LoadingPainter() {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1333L);
        animator.setInterpolator(new LinearInterpolator());
        // The update listener is added by LoadingDrawable2.start and removed by its stop.
        animator.addListener(this);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void draw(Canvas canvas) {
        RectF rect = arcBounds;
        float inset = strokeWidth;
        int save = canvas.save();
        try {
            rect.set(bounds);
            // Inset by the stroke width, so the stroke stays inside the bounds.
            rect.inset(inset, inset);
            canvas.rotate(rotationAngle, rect.centerX(), rect.centerY());
            // A zero sweep draws nothing, which is the rest state set by reset.
            if (sweepAngle != 0.0f) {
                paint.setColor(color);
                canvas.drawArc(rect, endAngle, sweepAngle, false, paint);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public final void reset() {
        previousStart = -90.0f;
        previousEnd = -90.0f;
        startAngle = -90.0f;
        endAngle = -90.0f;
        sweepAngle = 0.0f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animator.getAnimatedValue();
        if (value <= 0.5f) {
            endAngle = previousEnd + interpolator.getInterpolation(value / 0.5f) * 288.0f;
        }
        if (value > 0.5f) {
            startAngle = previousStart + interpolator.getInterpolation((value - 0.5f) / 0.5f) * 288.0f;
        }
        // Equal angles leave the previous sweep in place.
        if (Math.abs(startAngle - endAngle) > 0.0f) {
            sweepAngle = startAngle - endAngle;
        }
        rotationAngle = cycleIndex / 5 * 1440.0f + 288.0f * value;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        cycleIndex = 0.0f;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // The next cycle starts from where the current arc ended.
        previousStart = startAngle;
        previousEnd = endAngle;
        endAngle = previousStart;
        cycleIndex = (cycleIndex + 1) % 5;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }
}
