/*
 * Lets the child of this FrameLayout be dragged down and then released, either back to rest or off
 * screen. dispatchTouchEvent sees every gesture first and locks a direction, horizontal or
 * vertical, once the finger moves forward past the touch slop. DragCallback reads that direction
 * to decide whether the child may move. Interception and touch handling go to dragHelper, and
 * computeScroll keeps its settle animation running frame by frame. A release past a distance
 * threshold slides the child away and posts a DelayedTask2 to this layout.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.DelayedTask2;
import androidx.customview.widget.ViewDragHelper;
import unnamed.Orientation;
import unnamed.PullBackCallback;

public final class PullBackLayout extends FrameLayout {
   public static final int DEFAULT_OFFSET = 0;

   /**
    * Always true, so tryCaptureView captures any child and only the direction checks decide
    * whether it moves.
    */
   public final boolean pullEnabled = true;
   public PullBackCallback callback;
   public final ViewDragHelper dragHelper;
   /**
    * Position of the last ACTION_DOWN, the origin for measuring direction during the gesture.
    */
   public float downX;
   public float downY;
   /**
    * Stays NONE until a forward move passes touchSlop, and goes back to NONE on every ACTION_DOWN.
    */
   public Orientation direction;
   public boolean directionLocked;
   public final int minFlingVelocity;
   public final int touchSlop;

   public PullBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.direction = Orientation.NONE;
      // Unscaled system slop used for direction locking; the helper keeps its own, larger copy.
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      // Scale up the helper's touch slop so drags start less eagerly
      ViewDragHelper helper = ViewDragHelper.create(this, 1.0F / 8.0F, new DragCallback());
      this.dragHelper = helper;
      this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
   }

   public PullBackLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public PullBackLayout(Context context) {
      this(context, null, 0);
   }

   @Override
   public final void computeScroll() {
      // continueSettling is true while a slide is still in progress; asking for another animation
      // frame calls computeScroll again, so the loop stops only when settling finishes.
      if (this.dragHelper.continueSettling(true)) {
         this.postInvalidateOnAnimation();
      }

   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      event.getClass();
      // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; a new gesture clears the lock so each
      // gesture picks its own direction.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         this.downX = event.getX();
         this.downY = event.getY();
         this.direction = Orientation.NONE;
         this.directionLocked = false;
      } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
         float dx = event.getX() - this.downX;
         float dy = event.getY() - this.downY;
         // Lock onto the first axis that moves forward past the touch slop
         if (Math.abs(dx) > Math.abs(dy)) {
            if (!this.directionLocked && dx > 0.0F && dx > (float)this.touchSlop) {
               this.direction = Orientation.HORIZONTAL;
               this.directionLocked = true;
            }
         } else if (!this.directionLocked && dy > 0.0F && dy > (float)this.touchSlop) {
            this.direction = Orientation.VERTICAL;
            this.directionLocked = true;
         }
      } else if (event.getAction() != MotionEvent.ACTION_CANCEL) {
         event.getAction();
      }

      // Direction tracking only observes; every event still goes on to normal dispatch.
      return super.dispatchTouchEvent(event);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      event.getClass();

      boolean intercept;
      try {
         // An IllegalArgumentException from the helper is treated as "do not intercept" instead of
         // propagating.
         intercept = this.dragHelper.shouldInterceptTouchEvent(event);
      } catch (IllegalArgumentException e) {
         intercept = false;
      }

      return intercept;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      event.getClass();

      try {
         this.dragHelper.processTouchEvent(event);
         // Returning true keeps the rest of the gesture coming here, so the helper sees the moves
         // and the release.
         return true;
      } catch (IllegalArgumentException e) {
         return false;
      }
   }

   public final void setCallback(PullBackCallback callback) {
      this.callback = callback;
   }

   public final class DragCallback extends ViewDragHelper.Callback {
      @Override
      public int clampViewPositionHorizontal(View child, int left, int dx) {
         child.getClass();
         // Always 0, so a drag never moves the child sideways.
         return Math.max(0, PullBackLayout.DEFAULT_OFFSET);
      }

      @Override
      public int clampViewPositionVertical(View child, int top, int dy) {
         child.getClass();
         // Downward drags follow the finger only after a vertical lock; top has a floor of 0, so
         // the child cannot move above its rest position.
         return PullBackLayout.this.pullEnabled && PullBackLayout.this.direction == Orientation.VERTICAL ? Math.max(0, top) : 0;
      }

      @Override
      public int getViewHorizontalDragRange(View child) {
         child.getClass();
         PullBackLayout.this.getClass();
         return 0;
      }

      @Override
      public int getViewVerticalDragRange(View child) {
         child.getClass();
         // A zero range outside vertical mode tells the helper there is nothing to drag on that
         // axis.
         return PullBackLayout.this.pullEnabled && PullBackLayout.this.direction == Orientation.VERTICAL ? PullBackLayout.this.getHeight() : 0;
      }

      @Override
      public void onViewCaptured(View capturedChild, int activePointerId) {
         capturedChild.getClass();
         PullBackCallback callback = PullBackLayout.this.callback;
      }

      @Override
      public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
         changedView.getClass();
         if (PullBackLayout.this.pullEnabled && PullBackLayout.this.direction == Orientation.VERTICAL && PullBackLayout.this.callback != null) {
            PullBackLayout.this.getHeight();
         }

         // The margins copy the child's current position so a later layout pass keeps it where the
         // drag left it; back at 0,0 the child returns to MATCH_PARENT params.
         LayoutParams params = new LayoutParams(changedView.getWidth(), changedView.getHeight());
         params.leftMargin = changedView.getLeft();
         params.topMargin = changedView.getTop();
         changedView.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
         if(top == 0 && left == 0) {
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            changedView.setLayoutParams(params2);
         }

      }

      @Override
      public void onViewReleased(View releasedChild, float xvel, float yvel) {
         releasedChild.getClass();
         int swipeVelocityThreshold = PullBackLayout.this.minFlingVelocity;
         ViewDragHelper helper = PullBackLayout.this.dragHelper;
         // A fast fling needs less travel before the view is dismissed
         int finalY = (float)yvel > (float)PullBackLayout.this.minFlingVelocity ? PullBackLayout.this.getHeight() / 32 : PullBackLayout.this.getHeight() / 4;
         int finalX = (float)xvel > (float)PullBackLayout.this.minFlingVelocity ? PullBackLayout.this.getWidth() / 32 : PullBackLayout.this.getWidth() / 4;
         // Only positive velocities count as fast. With a height of 1600 the threshold is 50 px
         // after a fling and 400 px otherwise. A child within both thresholds slides back to 0,0,
         // and nothing is posted.
         if (releasedChild.getTop() <= finalY && releasedChild.getLeft() <= finalX) {
            helper.settleCapturedViewAt(0, 0);
            PullBackLayout.this.invalidate();
            return;
         }

         // Past the threshold the child slides off to the right or the bottom, depending on the
         // locked axis. With direction NONE nothing slides, but the task is still posted.
         if (PullBackLayout.this.direction == Orientation.HORIZONTAL) {
            if (helper.settleCapturedViewAt(PullBackLayout.this.getWidth(), 0)) {
               PullBackLayout.this.postInvalidateOnAnimation();
            }
         } else if (PullBackLayout.this.direction == Orientation.VERTICAL && helper.settleCapturedViewAt(0, PullBackLayout.this.getHeight())) {
            PullBackLayout.this.postInvalidateOnAnimation();
         }

         // post queues the task on the UI thread, so it runs after this release callback returns.
         PullBackLayout.this.post(new DelayedTask2(18, PullBackLayout.this));
      }

      @Override
      public boolean tryCaptureView(View child, int pointerId) {
         child.getClass();
         PullBackLayout.this.getClass();
         return PullBackLayout.this.pullEnabled;
      }
   }
}
