/*
 * Keeps a recycler view together with an ItemStore, and files each filter request and its builder
 * under a new integer id.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public final class ItemRegistry {
    public Clearable listener;

    public View headerView;

    public final RecyclerView recyclerView;

    public final ItemStore itemStore;

    public ItemRegistry(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
        ItemStore itemStore = new ItemStore();
        this.itemStore = itemStore;
    }

    /**
     * The id is one more than the Integer x10.C yields from the existing request ids, or 1 when it
     * yields null; for example 4 gives 5. The builder's real-item key is indexed to that same id,
     * so request, key and builder line up.
     */
    public final void register(ItemFilterRequest filter, ItemBuilder builder) {
        ItemStore itemStore = this.itemStore;
        itemStore.getClass();
        LinkedHashMap linkedHashMap = itemStore.requests;
        Integer num = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) linkedHashMap.keySet());
        int id = (num != null ? num.intValue() : 0) + 1;
        String key = ItemSelectableHelper.toRealItem(builder).key;
        linkedHashMap.put(id, filter);
        itemStore.keyIndex.put(key, id);
        itemStore.builders.put(id, builder);
    }

    public final void setListener(Clearable listener) {
        this.listener = listener;
    }

    /** Same as setListener: the list data source shown. */
    public final void setItems(Clearable source) {
        setListener(source);
    }

    /** Same as setListener. */
    public final void setAdapter(Clearable source) {
        setListener(source);
    }
}
