/*
 * The data source of a RecyclerDsl list: the items shown, and the ViewBinders (one per
 * RecyclerView showing them) whose adapters are told of every change. Changing methods update
 * items first and then notify each binder's adapter; when no view shows the list yet, only the
 * items change, and the adapter reads them when it is bound.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ArticleList implements Clearable {
    /** The items in list order (headers and footers of a HeaderFooterListAdapter are apart). */
    public final List items;
    public final BinderCollection binders = new BinderCollection();
    /** The same collection as binders. */
    public final BinderCollection viewBinders = binders;

    public ArticleList(List items) {
        this.items = items;
    }

    public ArticleList() {
        this(new ArrayList());
    }

    /** Runs action on the adapter of every view showing this list. */
    public final void notifyBinders(Function1<AdapterDataObserverBase, Unit> action) {
        IndexIterator it = this.binders.new BinderIterator();
        while (it.hasNext()) {
            ((ViewBinder) it.next()).update((Function1) action);
        }
    }

    public final int size() {
        return this.items.size();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final Object get(int index) {
        return this.items.get(index);
    }

    public final int indexOf(Object item) {
        return this.items.indexOf(item);
    }

    /**
     * Replaces all items. Without comparison callbacks every view is told its data changed; with
     * them the old and new lists are compared and only the differences are reported.
     */
    public void submitList(List newItems, SubmitCallback sameItem, SubmitCallback sameContents) {
        final List oldItems = new ArrayList(this.items);
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        if (sameItem == null && sameContents == null) {
            notifyBinders(adapter -> {
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            });
            return;
        }
        final List current = new ArrayList(this.items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return current.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = current.get(newPosition);
                return sameItem != null ? sameItem.test(oldItem, newItem) : oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldItems.get(oldPosition);
                Object newItem = current.get(newPosition);
                return sameContents != null ? sameContents.test(oldItem, newItem) : oldItem.equals(newItem);
            }
        });
        notifyBinders(adapter -> {
            diff.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    adapter.onItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    adapter.onItemRangeRemoved(position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    adapter.onItemRangeMoved(fromPosition, toPosition);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    adapter.onItemRangeChanged(position, count);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** submitList under the name the free-downloads screen calls. */
    public final void setItems(List newItems, SubmitCallback sameItem, SubmitCallback sameContents) {
        submitList(newItems, sameItem, sameContents);
    }

    /** One row changed; the payload is not used (the row is bound again in full). */
    public final void notifyItemChanged(int index, Object payload) {
        notifyItemChanged(index);
    }

    /** Removes every item. */
    @Override
    public void clear() {
        if (this.items.isEmpty()) {
            return;
        }
        int count = this.items.size();
        this.items.clear();
        notifyBinders(adapter -> {
            adapter.onItemRangeRemoved(0, count);
            return Unit.INSTANCE;
        });
    }

    /** Appends one item. */
    public final void add(Object item) {
        this.items.add(item);
        int position = this.items.size() - 1;
        notifyBinders(adapter -> {
            adapter.onSingleItemInserted(position);
            return Unit.INSTANCE;
        });
    }

    /** Appends the given items. */
    public final void addAll(Collection newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = this.items.size();
        this.items.addAll(newItems);
        int count = newItems.size();
        notifyBinders(adapter -> {
            adapter.onItemRangeInserted(start, count);
            return Unit.INSTANCE;
        });
    }

    /** Inserts one item at index. */
    public final void insert(int index, Object item) {
        this.items.add(index, item);
        notifyBinders(adapter -> {
            adapter.onSingleItemInserted(index);
            return Unit.INSTANCE;
        });
    }

    /** Removes the item at index. */
    public final Object removeAt(int index) {
        Object removed = this.items.remove(index);
        notifyBinders(adapter -> {
            adapter.onSingleItemRemoved(index);
            return Unit.INSTANCE;
        });
        return removed;
    }

    /** Removes the given item, if present. */
    public final boolean remove(Object item) {
        int index = this.items.indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Replaces the item at index. */
    public final void set(int index, Object item) {
        this.items.set(index, item);
        notifyBinders(adapter -> {
            adapter.onItemRangeChanged(index, 1);
            return Unit.INSTANCE;
        });
    }

    /** Tells every view that the item at index changed in place. */
    public final void notifyItemChanged(int index) {
        notifyBinders(adapter -> {
            adapter.onItemRangeChanged(index, 1);
            return Unit.INSTANCE;
        });
    }

    /** Tells every view that all items may have changed in place. */
    public final void invalidateAll() {
        notifyBinders(adapter -> {
            adapter.onChanged();
            return Unit.INSTANCE;
        });
    }

    /** Same as submitList. */
    public final void submit(List newItems, SubmitCallback sameItem, SubmitCallback sameContents) {
        submitList(newItems, sameItem, sameContents);
    }

    /** Replaces all items; every view is told its data changed. */
    public final void setItems(List newItems) {
        submitList(newItems, null, null);
    }

    /** Same as invalidateAll: every row is bound again, e.g. to redraw a playing marker. */
    public final void update() {
        invalidateAll();
    }

    /** Same as invalidateAll. */
    public final void reset() {
        invalidateAll();
    }

    /** Same as invalidateAll (PoemListViewFactory's refresh callback). */
    public final void refresh() {
        invalidateAll();
    }
}
