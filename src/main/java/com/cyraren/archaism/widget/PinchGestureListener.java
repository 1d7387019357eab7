/*
 * Turns gestures detected on a PinchImageView into actions on that view: single taps and long
 * presses go to the view's click listeners, flings start a FlingAnimator, and double taps start a
 * ScaleAnimator that switches between the maximum scale and the fitted scale. Fling and double tap
 * both return early while an earlier anim is running or when force holds the wrong value. Both
 * call view.decay() before storing and starting a new animator. The double-tap path borrows
 * matrices and a rect from PinchImageView.Pools and hands them back once the animator has started.
 */
package com.cyraren.archaism.widget;

import android.animation.Animator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

public final class PinchGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PinchImageView view;

    public PinchGestureListener(PinchImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // The tap is reported as consumed even when no click listener is set.
        View.OnClickListener l = this.view.clickListener;
        if (l != null) {
            l.onClick(this.view);
        }

        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        View.OnLongClickListener l = this.view.longClickListener;
        if (l != null) {
            l.onLongClick(this.view);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        PinchImageView view = this.view;
        // A fling needs force to be 0, while a double tap needs it to be 1, so the two gestures
        // never act under the same force value.
        if (view.force != 0) {
            return true;
        }

        Animator anim = view.anim;
        if (anim != null && anim.isRunning()) {
            return true;
        }

        // When custom() is false the event is still consumed, but nothing moves.
        if (!view.custom()) return true;

        view.decay();
        // GestureDetector reports velocity in pixels per second, and each axis is divided by 60
        // before it reaches FlingAnimator, e.g. 1200 becomes 20.
        view.flingAnim = view.new FlingAnimator(
                velocityX / 60F,
                velocityY / 60F
        );
        view.flingAnim.start();

        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        PinchImageView view = this.view;
        if (view.force != 1) {
            return true;
        }

        Animator anim = view.anim;
        if (anim != null && anim.isRunning()) {
            return true;
        }

        float focalX = e.getX();
        float focalY = e.getY();
        Matrix prev = view.matrix;
        if (!view.custom()) return true;

        Matrix cards = PinchImageView.Pools.obtainMatrix();
        view.compute(cards);
        // Entry 0 of the matrix values is the horizontal scale: scale is the fitted base scale
        // from compute(), and d1 multiplies it by the scale of the current matrix to give the
        // total scale on screen.
        float scale = PinchImageView.Pools.getValues(cards)[0];
        float d1 = scale * PinchImageView.Pools.getValues(prev)[0];

        float width = view.getWidth();
        float height = view.getHeight();
        float maximumScale = view.getMaxScale();
        // Compare the current and the maximum scale rounded to two decimals
        float roundedScale = Math.round(d1 * (float) Math.pow(10.0d, 2.0d)) / (float) Math.pow(10.0d, 2.0d);
        float roundedMax = Math.round(view.getMaxScale() * (float) Math.pow(10.0d, 2.0d)) / (float) Math.pow(10.0d, 2.0d);
        // Zoom in to the maximum scale, or back to the fitted scale once it is reached
        if (!(roundedScale < roundedMax)) roundedMax = scale;
        // Clamps to the unrounded maximum, because rounding can push it up, e.g. a maximum of
        // 2.996 rounds to 3.00.
        if (roundedMax > maximumScale) roundedMax = maximumScale;
        // Example: fitted scale 1.0, total 1.0 and maximum 3.0 give 1.00 < 3.00, so d2 is 3.0 and
        // the ratio is 3.0; at a total of 3.0 the target falls back to 1.0 and the ratio 1/3 zooms
        // out. d2 is never below the fitted scale.
        float d2 = roundedMax < scale ? scale : roundedMax;
        Matrix matrix = PinchImageView.Pools.copyMatrix(prev);
        // The ratio is relative to prev, and scaling is about the tapped point.
        matrix.postScale(d2 / d1, d2 / d1, focalX, focalY);

        // This first shift brings the tapped point toward the view centre; the edge correction
        // below is added on top of it.
        float x = width / 2F - focalX;
        float y = height / 2F - focalY;
        matrix.postTranslate(x, y);

        // Combining the base matrix with the target shows where the drawable's intrinsic bounds
        // would land on screen.
        Matrix temp = PinchImageView.Pools.copyMatrix(cards);
        temp.postConcat(matrix);
        Drawable drawable = view.getDrawable();
        int i = drawable.getIntrinsicWidth();
        int j = drawable.getIntrinsicHeight();
        PinchImageView.ObjectPool pool = PinchImageView.Pools.rectPool;
        RectF res = (RectF) pool.obtain();
        res.set(0F, 0F, i, j);
        temp.mapRect(res);

        float left = res.left;
        float right = res.right;
        // On each axis an image smaller than the view is centred; otherwise an edge that pulls
        // away from the view border is pushed back, e.g. a mapped left of 40 gives x = -40.
        if (right - left < width) {
            x = width / 2F - (right + left) / 2F;
        } else if (left > 0F) {
            x = -left;
        } else if (right < width) {
            x = width - right;
        } else {
            x = 0F;
        }
        float top = res.top;
        float bottom = res.bottom;
        if (bottom - top < height) {
            y = height / 2F - (bottom + top) / 2F;
        } else if (top > 0F) {
            y = -top;
        } else if (bottom < height) {
            y = height - bottom;
        } else {
            y = 0F;
        }
        matrix.postTranslate(x, y);

        view.decay();
        // The animator runs from the current matrix prev to the corrected target matrix.
        view.anim = view.new ScaleAnimator(prev, matrix);
        view.anim.start();

        // Give the rect back to the pool while it has room
        LinkedList items = pool.items;
        if (items.size() < pool.maxSize) {
            items.offer(res);
        }
        // The three borrowed matrices are recycled only after ScaleAnimator has been built from
        // matrix.
        PinchImageView.Pools.recycleMatrix(temp);
        PinchImageView.Pools.recycleMatrix(matrix);
        PinchImageView.Pools.recycleMatrix(cards);

        return true;
    }
}
