/*
 * Turns gesture detector callbacks into actions on one target view, chosen by the mode given at
 * construction: mode 0 drives a PinchImageView (confirmed taps, double-tap zoom, flings, long
 * press) and mode 1 a DragFlowLayout (hit-testing, drag start, taps, long-press drag). Callbacks
 * without a branch for the mode use SimpleOnGestureListener's defaults, except onLongPress, whose
 * default branch treats every mode but 0 as a DragFlowLayout. The layout branches share its p
 * field, set in onDown and read by the scroll, tap and long-press handlers.
 */
package app.ui.animation;

import android.animation.Animator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.widget.PinchImageView;

import java.util.LinkedList;
import java.util.Objects;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final View target;
    public final int mode;
    public GestureListener(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 1 clears t, drops any pending l callback, stores the child under the finger in p and,
     * when one is found, the touch's raw screen position; it returns false when no child is hit.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        switch (mode) {
            case 1: {
                DragFlowLayout layout = (DragFlowLayout) target;
                layout.t = false;
                layout.removeCallbacks(layout.l);
                layout.p = findUnderView((DragFlowLayout) target, event);
                Objects.toString(layout.p);
                if (layout.p != null) {
                    layout.e.g = (int) event.getRawX();
                    layout.e.h = (int) event.getRawY();
                }
                return layout.p != null;
            }
        }
        return super.onDown(event);
    }

    /**
     * Tests view-local touch coordinates against each child's layout bounds, left and top
     * inclusive, right and bottom exclusive, so a point on a shared edge goes to the right or
     * lower child; null means nothing was hit.
     */
    private View findUnderView(DragFlowLayout layout, MotionEvent event) {
        View resultChild = null;
        int x = (int) event.getX();
        int y = (int) event.getY();
        layout.a();
        // Search from the last child, which is drawn on top.
        int childCount = layout.getChildCount();
        for(int i = childCount - 1; i >= 0; --i) {
            View child = layout.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child
                    .getTop() && y < child.getBottom()) {
                resultChild = child;
                break;
            }
        }
        return resultChild;
    }

    /**
     * Mode 1 passes p to h.b.a and sets t on the first qualifying scroll, so the rest of the
     * gesture skips this until onDown clears t; the scroll always counts as consumed.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (mode) {
            case 1: {
                DragFlowLayout layout = (DragFlowLayout) target;
                if (!layout.j && !layout.t && layout.f != 1) {
                    layout.h.b.a(layout.p);
                    layout.t = true;
                    layout.b(false);
                }
                return true;
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }


    /**
     * Mode 1 reports an accessibility click, then only with an i listener cancels the pending l
     * callback, passes p to it and plays the click sound; the result says whether a listener
     * existed.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        switch (mode) {
            case 1: {
                DragFlowLayout layout = (DragFlowLayout) target;
                layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
                boolean g = layout.i != null;
                if (g) {
                    layout.removeCallbacks(layout.l);
                    layout.i.a(layout.p);
                    layout.playSoundEffect(SoundEffectConstants.CLICK);
                }
                return g;
            }
        }
        return super.onSingleTapUp(event);
    }

    /**
     * Mode 0 uses the confirmed tap so the click listener never fires on the first half of a
     * double tap; the tap counts as handled even with no listener.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode) {
            case 0: {
                View.OnClickListener listener = ((PinchImageView) target).onClickListener;
                if (listener != null) {
                    listener.onClick((PinchImageView) target);
                }
                return true;
            }
        }
        return super.onSingleTapConfirmed(e);
    }

    /**
     * Mode 0 zooms only when pinchMode is 1, no scale animation runs and the view is ready, and
     * always reports the event as handled.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (mode) {
            case 0: {
                PinchImageView v = ((PinchImageView) target);
                if (v.pinchMode == 1
                        && (v.scaleAnimator == null || !v.scaleAnimator.isRunning())) {
                    float focusX = event.getX();
                    float focusY = event.getY();

                    Matrix local = v.imageMatrix;

                    if (v.isReady()) {

                        Matrix base = MatrixUtils.obtainMatrix();
                        v.computeBaseMatrix(base);

                        float baseScale = MatrixUtils.getScaleXY(base)[0];
                        float currentScale = MatrixUtils.getScaleXY(local)[0] * baseScale;

                        float w = v.getWidth();
                        float h = v.getHeight();

                        // Zoom to the max scale while below it, otherwise back to the base scale
                        float maxScale = v.getMaxScale();
                        // Scales are compared at two decimals so float noise at the maximum still
                        // counts as there; the target is max scale when below it, else base, then
                        // clamped between the two. Example: base 0.5, local scale 1 and max 2 give
                        // current 0.5, target 2 and a ratio of 4.
                        float roundedCurrent = Math.round(currentScale * 1e2f) / 1e2f;
                        float nextScale = Math.round(v.getMaxScale() * 1e2f) / 1e2f;
                        if (!(roundedCurrent < nextScale)) {
                            nextScale = baseScale;
                        }
                        if (!(nextScale > maxScale)) {
                            maxScale = nextScale;
                        }
                        float toScale = !(maxScale < baseScale) ? maxScale : baseScale;

                        // 构建结果矩阵
                        Matrix out = MatrixUtils.copyMatrix(local);
                        // Scales the local matrix about the tap point, then shifts that point to
                        // the view centre.
                        float ratio = toScale / currentScale;
                        out.postScale(ratio, ratio, focusX, focusY);
                        out.postTranslate(w/2f-focusX, h/2f-focusY);

                        // base followed by out is the full image transform, used only to map the
                        // drawable's intrinsic bounds into view coordinates.
                        Matrix param = MatrixUtils.copyMatrix(base);
                        param.postConcat(out);
                        float controller1 = v.getDrawable().getIntrinsicWidth();
                        float controller2 = v.getDrawable().getIntrinsicHeight();

                        // 变换后的矩形
                        RectF rect = (RectF) MatrixUtils.rectPool.obtain();
                        rect.set(0f, 0f, controller1, controller2);
                        param.mapRect(rect);

                        // 修正中心点
                        float offsetX = 0f;
                        // An axis smaller than the view is centred, otherwise a gap at either edge
                        // is closed: in a 1000 px wide view, bounds 50 to 2050 give offsetX of
                        // -50.
                        float offsetY = 0f;
                        if (rect.right - rect.left < w) {
                            offsetX = w/2f - (rect.right + rect.left) / 2f;
                        } else if (rect.left > 0f) {
                            offsetX = -rect.left;
                        } else if (rect.right < w) {
                            offsetX = w - rect.right;
                        }
                        if (rect.bottom - rect.top < h) {
                            offsetY = h/2f - (rect.bottom + rect.top) / 2f;
                        } else if (rect.top > 0f) {
                            offsetY = -rect.top;
                        } else if (rect.bottom < h) {
                            offsetY = h - rect.bottom;
                        }
                        out.postTranslate(offsetX, offsetY);

                        v.cancelAnimations();

                        v.scaleAnimator = new MatrixAnimator(v, local, out, 0);
                        v.scaleAnimator.start();


                        // The rect goes back to its pool queue only while fewer than 16 wait; out
                        // can be recycled right after start because MatrixAnimator copied its
                        // values in its constructor.
                        LinkedList rects = MatrixUtils.rectPool.queue;
                        if (rects.size() < 16) {
                            rects.offer(rect);
                        }
                        MatrixUtils.recycleMatrix(param);
                        MatrixUtils.recycleMatrix(out);
                        MatrixUtils.recycleMatrix(base);
                    }
                }
                return true;
            }
        }
        return super.onDoubleTap(event);
    }

    /**
     * Mode 0 flings only when pinchMode is 0, no scale animation runs and the view is ready.
     * Velocities in pixels per second become per-frame steps by dividing by 60, so 3000 px/s moves
     * 50 px per frame.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
            case 0: {
                PinchImageView v = (PinchImageView) target;
                if (v.pinchMode == 0) {
                    Animator animator = v.scaleAnimator;
                    if ((animator == null || !animator.isRunning()) && v.isReady()) {
                        v.cancelAnimations();
                        v.translateAnimator = new FlingAnimator(v, velocityX / 60.0F, velocityY / 60.0F);
                        v.translateAnimator.start();
                    }
                }
                return true;
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Mode 0 forwards to the long-click listener; the other modes act only when f is not 2 and
     * onDown found a child.
     */
    @Override
    public final void onLongPress(MotionEvent event) {
        switch (mode) {
            default: {
                DragFlowLayout layout = (DragFlowLayout) target;
                if (layout.f != 2 && layout.p != null) {
                    layout.h.b.a(layout.p);
                    layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                    layout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    if (layout.getParent() != null) {
                        // Stops the parent from intercepting the rest of this gesture, so
                        // following moves reach the layout; s records that the request was made.
                        layout.getParent().requestDisallowInterceptTouchEvent(true);
                        layout.s = true;
                    }
                    if (layout.f != 2) {
                        layout.a();
                        layout.f = 2;
                        m6.b_2 dragManager = layout.h;
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; ++i) {
                            View child = layout.getChildAt(i);
                            dragManager.b.c(child, dragManager.b.a(child));
                        }
                    }
                    layout.b(false);
                }
                break;
            }
            case 0: {
                PinchImageView v = (PinchImageView) target;
                View.OnLongClickListener listener = v.onLongClickListener;
                if (listener != null) {
                    listener.onLongClick((PinchImageView) target);
                }
                break;
            }
        }
    }
}
