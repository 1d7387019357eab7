/*
 * Handles touch events for one of two targets chosen by caseId. Case 0 drags a floating window:
 * move events beyond the touch slop reposition it through the WindowManager. When a TaggedHolder
 * listener holds a DragFlowLayout, the dragged child is also swapped into the slot of whichever
 * child's centre lies inside the touched view, and up or cancel calls e() on that layout. Any
 * other case watches presses on a g72 popup, posting the runnable popup.r after 250 ms and
 * removing it on release. Both handlers return false unless a swap happened, so the event is not
 * consumed otherwise.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.ArrayList;

public final class DragTouchListener implements View.OnTouchListener {

    // Selects which touch handler this instance runs.
    public final int caseId;
    /**
     * A FloatingWindowHelper for case 0 and a g72 for any other case; the cast in onTouch fails if
     * they are mismatched.
     */
    public final Object target;

    public DragTouchListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i2 = this.caseId;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                FloatingWindowHelper floatingWindowHelper = (FloatingWindowHelper) obj;
                TaggedHolder listener = floatingWindowHelper.listener;
                // Actions 3 and 1 are ACTION_CANCEL and ACTION_UP, and 2 is ACTION_MOVE; down
                // events fall through to return false.
                if (motionEvent.getAction() != 3 && motionEvent.getAction() != 1) {
                    if (motionEvent.getAction() == 2) {
                        // Deltas are measured from lastRawX and lastRawY, which this handler never
                        // updates, so the window follows the finger relative to those stored
                        // values.
                        int rawX = ((int) motionEvent.getRawX()) - floatingWindowHelper.lastRawX;
                        int rawY = ((int) motionEvent.getRawY()) - floatingWindowHelper.lastRawY;
                        float touchSlop = floatingWindowHelper.touchSlop;
                        // A move within touchSlop on both axes leaves the window where it is.
                        if (Math.abs((float) rawX) > touchSlop || Math.abs((float) rawY) > touchSlop) {
                            WindowManager.LayoutParams layoutParams = floatingWindowHelper.layoutParams;
                            if (floatingWindowHelper.view != null) {
                                // Example: offsetX 100 and a 40 px move give x 140; offsetY 500
                                // and a 20 px move give y 520, or 460 with a 60 px status bar when
                                // not fullscreen.
                                layoutParams.x = floatingWindowHelper.offsetX + rawX;
                                int i3 = floatingWindowHelper.offsetY + rawY;
                                layoutParams.y = !floatingWindowHelper.isFullscreen ? i3 - floatingWindowHelper.statusBarHeight : i3;
                                floatingWindowHelper.windowManager.updateViewLayout(floatingWindowHelper.view, layoutParams);
                                if (listener != null) {
                                    DragFlowLayout dragFlowLayout = (DragFlowLayout) listener.value;
                                    // iArr is a single shared buffer, so each child's centre is
                                    // computed before the touched view's location overwrites it.
                                    int[] iArr = dragFlowLayout.k;
                                    StyleHelper styleHelper = dragFlowLayout.d;
                                    ArrayList list = (ArrayList) styleHelper.items;
                                    DragItemManager dragItemManager = dragFlowLayout.h;
                                    int size = list.size();
                                    SortableRankItem sortableRankItem = null;
                                    int i4 = 0;
                                    boolean z;
                                    // Find a child whose centre lies inside the touched view.
                                    while (true) {
                                        if (i4 >= size) {
                                            z = false;
                                            break;
                                        }
                                        sortableRankItem = (SortableRankItem) list.get(i4);
                                        sortableRankItem.view.getLocationOnScreen(iArr);
                                        int centerX = sortableRankItem.view.getWidth() / 2 + iArr[0];
                                        int centerY = sortableRankItem.view.getHeight() / 2 + iArr[1];
                                        if (view != null) {
                                            int width = view.getWidth();
                                            int height = view.getHeight();
                                            view.getLocationOnScreen(iArr);
                                            int left = iArr[0];
                                            int top = iArr[1];
                                            // The item in styleHelper.current is skipped so it
                                            // never swaps with itself, and the first matching
                                            // child in list order wins.
                                            if (centerX >= left && centerX < left + width && centerY >= top && centerY < top + height
                                                    && sortableRankItem != (SortableRankItem) styleHelper.current) {
                                                dragItemManager.callback.getData(sortableRankItem.view);
                                                z = true;
                                                break;
                                            }
                                        }
                                        i4++;
                                    }
                                    if (z) {
                                        // Move the dragged child into the found child's position.
                                        int position = sortableRankItem.position;
                                        SortableRankItem dragged = (SortableRankItem) styleHelper.current;
                                        // The dragged view is removed, and a recycled view bound
                                        // with its data is inserted, invisible (4), at the found
                                        // child's position.
                                        dragFlowLayout.removeView(dragged.view);
                                        View draggedView = dragged.view;
                                        ViewRecycler viewRecycler = dragItemManager.viewRecycler;
                                        DragCallback dragCallback = dragItemManager.callback;
                                        View obtainView = viewRecycler.obtainView();
                                        dragCallback.bindData(obtainView, dragCallback.getData(draggedView));
                                        obtainView.setVisibility(4);
                                        dragFlowLayout.addView(obtainView, position);
                                        // bindDragView is called with the inserted view before the
                                        // next line reads styleHelper.current to rebind
                                        // dragFlowLayout.e.f.
                                        styleHelper.bindDragView(obtainView);
                                        dragCallback.bindData(dragFlowLayout.e.f, dragCallback.getData(((SortableRankItem) styleHelper.current).view));
                                        int draggedPosition = ((SortableRankItem) styleHelper.current).position;
                                    }
                                    // The event is consumed only after a swap, so in every other
                                    // case it continues to other handlers.
                                    if (z) {
                                        return true;
                                    }
                                }
                            } else {
                                // Reached when the helper has no view; the window does not move
                                // and the event is not consumed.
                                Logger3.error("must call #showView first");
                            }
                        }
                    }
                } else if (listener != null) {
                    ((DragFlowLayout) listener.value).e();
                }
                return false;
            }
            default: {
                g72 popup = (g72) obj;
                e72 resizeRunnable = popup.r;
                Handler handler = popup.v;
                PopupWindow popupWindow = popup.z;
                int action3 = motionEvent.getAction();
                int x2 = (int) motionEvent.getX();
                int y2 = (int) motionEvent.getY();
                // Action 0 is ACTION_DOWN; the press must fall inside the popup's width and
                // height, in the touched view's coordinates, while the popup is showing.
                if (action3 == 0 && popupWindow != null && popupWindow.isShowing() && x2 >= 0 && x2 < popupWindow.getWidth() && y2 >= 0 && y2 < popupWindow.getHeight()) {
                    handler.postDelayed(resizeRunnable, 250L);
                    return false;
                }
                // Only ACTION_UP removes the pending runnable; other actions such as move leave it
                // queued.
                if (action3 != 1) {
                    return false;
                }
                handler.removeCallbacks(resizeRunnable);
                return false;
            }
        }
    }
}
