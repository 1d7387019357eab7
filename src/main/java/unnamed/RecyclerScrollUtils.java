/*
 * Smoothly scrolls a RecyclerView to a position using a centering scroller. -1 is ignored as no
 * position, and nothing happens when no layout manager is attached.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollUtils {

    public static void smoothScrollTo(RecyclerView recyclerView, int position) {
        recyclerView.getClass();
        if (position == -1) {
            return;
        }
        Context context = recyclerView.getContext();
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(context);
        // The target must be set before the scroller is handed to the layout manager, which then
        // drives the scroll.
        smoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
