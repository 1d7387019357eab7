/*
 * Scroll listener of a paged list's adapter: once the list is scrolled to its last row, the
 * adapter's MainThreadNotifyList is asked whether to load the next page, as on a bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PreloadScrollListener extends RecyclerView.OnScrollListener {
    public final PreloadViewHolder adapter;

    public PreloadScrollListener(PreloadViewHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MainThreadNotifyList list = (MainThreadNotifyList) this.adapter.lazyValue.getValue();
        if (list == null || recyclerView.canScrollVertically(1)) {
            return;
        }
        int lastIndex = list.items.size() - 1;
        if (lastIndex >= 0) {
            PreloadViewHolder.maybePreload(list, lastIndex);
        }
    }
}
