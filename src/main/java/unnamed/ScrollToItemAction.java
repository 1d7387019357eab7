/*
 * Runs as a one-argument callback that brings one row's inner view fully into view inside the
 * fragment's side list, but only while the stored target number still equals the fragment's
 * listVersion. When the row has no view yet, it hands the position to the fragment's lazily
 * created binding list. If smoothScroll is set, it also posts a second copy of itself with
 * smoothScroll off, so that retry happens at most once. When the row exists, it measures the inner
 * view found by ViewUtils in the side list's coordinates and adjusts only when that view crosses
 * the padded top or bottom edge.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScrollToItemAction implements Function1 {
    public final CoursePageFragment fragment;
    public final int targetPosition;
    public final boolean smoothScroll;
    public final int position;

    public ScrollToItemAction(int targetPosition, CoursePageFragment fragment, int position, boolean smoothScroll) {
        this.targetPosition = targetPosition;
        this.fragment = fragment;
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a RecyclerView, and
        // getClass throws NullPointerException on null.
        final RecyclerView recyclerView = (RecyclerView) obj;
        final CoursePageFragment coursePageFragment = this.fragment;
        final Lazy lazyHolder = coursePageFragment.indicatorHolder;
        int i = CoursePageFragment.PAGE_SIZE;
        recyclerView.getClass();
        // A mismatch means the fragment's listVersion no longer equals the number this action was
        // created with, and then nothing is touched.
        if (this.targetPosition == coursePageFragment.listVersion) {
            CoursePlayerBase.PlayerViews playerViews = coursePageFragment.views;
            if (playerViews != null) {
                final RecyclerView recyclerView2 = playerViews.padLeftList;
                if (recyclerView2 != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                    // Any layout manager that is not a LinearLayoutManager turns the whole call
                    // into a no-op.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        final int position = this.position;
                        final View itemView = linearLayoutManager.findViewByPosition(position);
                        // A null here is the case where the row at position has no view to
                        // measure.
                        if (itemView == null) {
                            RecyclerView recyclerView3 = ((LayoutBinding) lazyHolder.getValue()).recyclerView;
                            if (recyclerView3 != null) {
                                recyclerView3.scrollToPosition(position);
                            }
                            if (this.smoothScroll) {
                                // Try once more after the list has laid out the item.
                                LayoutBinding layoutBinding = (LayoutBinding) lazyHolder.getValue();
                                final boolean retry = false;
                                final int targetPosition = this.targetPosition;
                                // The copy keeps the same target number and position but has
                                // smoothScroll false, so if it runs and still finds no view it
                                // posts no further copy.
                                ScrollToItemAction scrollToItemAction = new ScrollToItemAction(targetPosition, coursePageFragment, position, retry);
                                layoutBinding.getClass();
                                RecyclerView recyclerView4 = layoutBinding.recyclerView;
                                if (recyclerView4 != null) {
                                    // Posting defers the copy until after the current pass; if the
                                    // binding's list is null, the retry is dropped.
                                    recyclerView4.post(new AsyncTaskRunner(10, scrollToItemAction, layoutBinding));
                                }
                            }
                        } else {
                            // The measurement uses an inner view found from the row, not the row
                            // itself; with none found, the code falls back to the same call as for
                            // a missing row.
                            final View childView = findSelectedChild(itemView);
                            if (childView == null) {
                                RecyclerView recyclerView5 = ((LayoutBinding) lazyHolder.getValue()).recyclerView;
                                if (recyclerView5 != null) {
                                    recyclerView5.scrollToPosition(position);
                                }
                            } else {
                                Rect rect = new Rect();
                                childView.getDrawingRect(rect);
                                recyclerView2.offsetDescendantRectToMyCoords(childView, rect);
                                // Both rects are converted into the side list's coordinates so
                                // they can be compared with its padding: with height 800 and
                                // paddings of 16 and 16, tops from 16 and bottoms up to 784 pass,
                                // and nothing moves when the inner view fits.
                                if (rect.top < recyclerView2.getPaddingTop() || rect.bottom > recyclerView2.getHeight() - recyclerView2.getPaddingBottom()) {
                                    Rect rect2 = new Rect();
                                    itemView.getDrawingRect(rect2);
                                    recyclerView2.offsetDescendantRectToMyCoords(itemView, rect2);
                                    // The second argument is the row's top minus the inner view's
                                    // top, which is zero or negative when the inner view sits
                                    // inside the row: a row top of 100 and an inner top of 160
                                    // give -60.
                                    linearLayoutManager.scrollToPositionWithOffset(position, rect2.top - rect.top);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path returns the same unit value, so callers get no signal of whether anything
        // moved.
        return Unit.INSTANCE;
    }

    /**
     * The inner view of a row: its first selected descendant (depth first), or null when none is
     * selected. Written for the missing ViewUtils.findChildView (a guess from this class's use).
     */
    private static View findSelectedChild(View view) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.isSelected()) {
                    return child;
                }
                View found = findSelectedChild(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
