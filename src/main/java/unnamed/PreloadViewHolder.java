/*
 * Adapter that checks for preloading whenever an item is bound. A lazily created list, computed
 * once through the synchronized lazy value, decides on each bind whether more data should be
 * requested. The scroll listener is added when the adapter attaches to a RecyclerView and removed
 * when it detaches. The lazy value may yield null; binding then skips the preload check.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public class PreloadViewHolder extends SectionedAdapter {
    public final Lazy lazyValue;
    public final PreloadScrollListener scrollListener;

    public PreloadViewHolder(final RecyclerView recyclerView) {
        super(recyclerView);
        SwitchingSupplier switchingSupplier = new SwitchingSupplier(3, this);
        Lazy synchronizedLazy = LazyKt.lazy(switchingSupplier);
        this.lazyValue = synchronizedLazy;
        this.scrollListener = new PreloadScrollListener(this);
    }

    /**
     * Preloads only when notifications are enabled and the state is not 1. The handler receives
     * the bound position shifted by the header count, so with 2 headers a bind at position 5 asks
     * about 7. A true answer passes the list to itemComparator.
     */
    public static void maybePreload(final MainThreadNotifyList mainThreadNotifyList, int i) {
        ErrorNotebookItemType errorNotebookItemType = mainThreadNotifyList.notifyState;
        if (errorNotebookItemType.active) {
            int state = errorNotebookItemType.state;
            if (state != 1) {
                if (((Boolean) mainThreadNotifyList.selectionHandler.invoke(Integer.valueOf(((HeaderFooterListAdapter) mainThreadNotifyList).headers.size() + i))).booleanValue()) {
                    mainThreadNotifyList.itemComparator.invoke(mainThreadNotifyList);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // Read on every bind, but the lazy value computes the list only once and returns that same
        // result afterwards.
        MainThreadNotifyList mainThreadNotifyList = (MainThreadNotifyList) this.lazyValue.getValue();
        if (mainThreadNotifyList != null) {
            maybePreload(mainThreadNotifyList, i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        list.getClass();
        onBindViewHolder(viewHolder, i);
        MainThreadNotifyList mainThreadNotifyList = (MainThreadNotifyList) this.lazyValue.getValue();
        if (mainThreadNotifyList != null) {
            maybePreload(mainThreadNotifyList, i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
    }
}
