/*
 * Lets a SwipeDismissBehavior drag a view horizontally, fades the view by the distance dragged
 * and, on release, settles it either back at its start or one width away. onViewCaptured records
 * the pointer and the starting left edge, and clamping, fading and release all measure from that
 * startX, so capture must come first. The behavior supplies the allowed direction (d), the dismiss
 * threshold (e) and the fade bounds (f, g) as fractions of the view's width.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ViewDragCallback {
    public int startX;
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured; release resets it to -1.
     */
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int minLeft;
        int maxLeft;
        // Layout direction 1 is right-to-left, which mirrors the allowed direction.
        boolean isRtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = swipeDismissBehavior.d;
        // Direction 0 allows movement toward the end side only. Left-to-right with startX 0 and
        // width 300 clamps left to 0..300, and right-to-left to -300..0. Direction 1 is the mirror
        // image, and any other value allows a width either way.
        if (swipeDirection == 0) {
            if (isRtl) {
                minLeft = this.startX - view.getWidth();
                maxLeft = this.startX;
            } else {
                minLeft = this.startX;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                minLeft = this.startX;
                maxLeft = view.getWidth() + minLeft;
            } else {
                minLeft = this.startX - view.getWidth();
                maxLeft = this.startX;
            }
        } else {
            minLeft = this.startX - view.getWidth();
            maxLeft = this.startX + view.getWidth();
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behavior's c flag is true only while the parent is asked to stop intercepting
            // touches.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha falls linearly between the two fade distances. With width 200, f 0.1 and g 0.6,
        // the fade runs from 20 to 120, and a distance of 70 gives alpha 1 - 50/100 = 0.5.
        float fadeStart = swipeDismissBehavior.f * width;
        float fadeEnd = swipeDismissBehavior.g * width;
        float distance = Math.abs(left - this.startX);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean shouldDismiss;
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismissed = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A fling decides by direction: direction 2 always dismisses, 0 dismisses on velocity
        // toward the end side, and 1 dismisses on velocity toward the start side. Without
        // velocity, the distance from startX must reach e times the width; width 300 with e 0.5
        // needs 150 pixels.
        if (xVelocity != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.d;
            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeDirection == 1) {
                shouldDismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            int distance = view.getLeft() - this.startX;
            int threshold = Math.round(view.getWidth() * swipeDismissBehavior.e);
            shouldDismiss = Math.abs(distance) >= threshold;
        }
        int targetLeft;
        if (shouldDismiss) {
            // A dismissed view leaves one width left on negative velocity; otherwise it leaves on
            // the side it already sits, relative to startX.
            if (xVelocity < 0.0f) {
                targetLeft = this.startX - width;
            } else {
                int left = view.getLeft();
                int start = this.startX;
                if (left >= start) {
                    targetLeft = start + width;
                } else {
                    targetLeft = this.startX - width;
                }
            }
            dismissed = true;
        } else {
            targetLeft = this.startX;
        }
        // Only when the settle call reports more movement is a SwipeSettleRunnable posted for the
        // next animation frame, carrying whether this was a dismissal; otherwise the view already
        // sits at its target and a dismissal is reported to the behavior's listener at once.
        if (swipeDismissBehavior.a_5.settleCapturedViewAt(targetLeft, view.getTop())) {
            view.postOnAnimation(new SwipeSettleRunnable(swipeDismissBehavior, view, dismissed));
        } else if (dismissed && swipeDismissBehavior.b != null) {
            swipeDismissBehavior.b.onDismiss(view);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // A new capture is accepted when no pointer is held or the same pointer returns, and only
        // if the behavior's w() also agrees.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.w();
    }
}
