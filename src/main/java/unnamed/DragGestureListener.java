/*
 * Turns touch gestures on a DragFlowLayout into drag and tap actions. onDown records the topmost
 * child under the finger, which the other callbacks rely on. onLongPress switches the layout into
 * mode 2 and rebinds its children. onSingleTapUp removes the tapped tag and shows its source view
 * again. All state lives in the layout's fields.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {

  public DragGestureListener(DragFlowLayout layout) {
    this.layout=layout;
  }
  public final DragFlowLayout layout;

  @Override
  public final boolean onDown(MotionEvent e) {
    // Clears the per-gesture flag s and cancels any pending l callback left from an earlier touch.
    layout.s = false;
    layout.removeCallbacks(layout.l);
    int x = (int) e.getX();
    int y = (int) e.getY();
    layout.b();
    // topmost child under the touch point
    View touched = null;
    // Children are walked from last to first because later children draw on top. Bounds are in the
    // layout's coordinates, the same as getX and getY.
    for (int index = layout.getChildCount() - 1; index >= 0; index--) {
      View child = layout.getChildAt(index);
      if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
        touched = child;
        break;
      }
    }
    layout.o = touched;
    Objects.toString(layout.o);
    DragFlowLayout.t.getClass();
    // The raw screen position is kept for later moves. The return value tells the detector whether
    // a child was hit.
    if (layout.o != null) {
      layout.e.lastX = (int) e.getRawX();
      layout.e.lastY = (int) e.getRawY();
      return true;
    }
    return false;
  }

  @Override
  public final void onLongPress(MotionEvent e) {
    if (layout.f != 2 && layout.o != null) {
      layout.h.dragAdapter.getData(layout.o);
      DragFlowLayout.t.getClass();
      layout.sendAccessibilityEvent(2);
      layout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
      // Stops the parent from intercepting the following moves, so a scrolling container cannot
      // break the drag. This is recorded in r.
      if (layout.getParent() != null) {
        layout.getParent().requestDisallowInterceptTouchEvent(true);
        layout.r = true;
      }
      // Checked again after the parent call. When the mode changes to 2, every child is rebound
      // with its own data.
      if (layout.f != 2) {
        layout.b();
        layout.f = 2;
        // rebind every child for the drag state
        int childCount = layout.getChildCount();
        for (int index = 0; index < childCount; index++) {
          View child = layout.getChildAt(index);
          DragItemAdapter adapter = layout.h.dragAdapter;
          adapter.bindData(child, adapter.getData(child));
        }
      }
      layout.c();
    }
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    if (!layout.j) {
      // Runs at most once per gesture, because onDown clears s. It is skipped while j is set or f
      // is 1.
      if (!layout.s && layout.f != 1) {
        layout.h.dragAdapter.getData(layout.o);
        layout.s = true;
        layout.c();
      }
    }
    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    layout.sendAccessibilityEvent(1);
    if (layout.i != null) {
      layout.removeCallbacks(layout.l);
      // The click listener's target must be a TagPanelView, or this cast throws.
      TagPanelView panel = (TagPanelView) ((ClickListenerAdapter) layout.i).target;
      Object tag = layout.o.getTag();
      TagItem item = tag instanceof TagItem ? (TagItem) tag : null;
      if (item != null) {
        TagPanelBinding binding = panel.binding;
        ViewGroup source = binding.sourceGroup;
        // show the hidden source view that belongs to the tapped item again
        View hidden = null;
        // Finds the first hidden source child whose tag equals the item id. A null child is
        // treated as an index error.
        for (int index = 0; index < source.getChildCount(); index++) {
          View child = source.getChildAt(index);
          if (child == null) {
            throw new IndexOutOfBoundsException();
          }
          if (child.getVisibility() != View.VISIBLE && Intrinsics.areEqual(child.getTag(), item.id)) {
            hidden = child;
            break;
          }
        }
        if (hidden != null) {
          hidden.setVisibility(View.VISIBLE);
        }
        // remove the tapped item from the drag layout
        DragFlowLayout flowLayout = binding.dragLayout;
        DragItemAdapter dragAdapter = flowLayout.getDragAdapter();
        // Searches from the end for the child whose data equals the item. If none matches,
        // position ends at -1 and nothing is removed.
        int position = flowLayout.getChildCount() - 1;
        while (position >= 0 && !dragAdapter.getData(flowLayout.getChildAt(position)).equals(item)) {
          position--;
        }
        if (position >= 0) {
          flowLayout.removeViewAt(position);
        }
        int visibleCount = 0;
        for (int index = 0; index < source.getChildCount(); index++) {
          View child = source.getChildAt(index);
          if (child == null) {
            throw new IndexOutOfBoundsException();
          }
          if (child.getVisibility() == View.VISIBLE) {
            visibleCount++;
          }
        }
        // The listener gets state 0 only while at least one source view is visible.
        if (visibleCount > 0) {
          StateChangeListener stateChangeListener = panel.getStateChangeListener();
          if (stateChangeListener != null) {
            ((StateChangeHandler) stateChangeListener).onStateChanged(0);
          }
        }
      }
      layout.playSoundEffect(SoundEffectConstants.CLICK);
      return true;
    }
    return false;
  }
}
