/*
 * Layout and scroll listener of ClassicalTextFragment (kind 0): on a layout pass the first time a
 * target row exists, and again once the current lesson changed (LessonsCollector), it centres that
 * row without animation (initialScroll), and after every layout or scroll it refreshes the up/down
 * arrow that points at the row.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnScrollChangeListener {
    public final ClassicalTextFragment fragment;
    public final int kind;

    public ScrollLayoutListener(ClassicalTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        ClassicalTextFragment fragment = this.fragment;
        if (fragment.initialScroll && fragment.targetView != null) {
            fragment.initialScroll = false;
            fragment.scrollToCurrent(false);
        }
        fragment.updateScrollArrow();
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.fragment.updateScrollArrow();
    }
}
