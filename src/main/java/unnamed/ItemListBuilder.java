/*
 * Keeps a per-value count in an ArrayStore: add records one occurrence, and insert adds any count
 * to the number stored for a value. When shared is set, the next non-zero insert first copies the
 * store entry by entry, so the store held at that moment is left unmodified.
 */
package unnamed;

import java.util.Objects;
import com.google.common.base.Preconditions;

public class ItemListBuilder extends ArrayCapacity {
    public ArrayStore items;
    public boolean shared;

    @Override
    public final ArrayCapacity add(Object value) {
        insert(1, value);
        return this;
    }

    public final void insert(int count, Object value) {
        Objects.requireNonNull(items);
        if (count == 0) {
            return;
        }
        if (shared) {
            // Copy the store before modifying it again
            ArrayStore oldItems = items;
            ArrayStore newItems = new ArrayStore();
            newItems.init(oldItems.size);
            // Walks indexes 0 to size minus 1, using -1 to mean done; an empty store skips the
            // loop.
            int i = oldItems.size == 0 ? -1 : 0;
            while (i != -1) {
                Preconditions.checkElementIndex(i, oldItems.size);
                Object key = oldItems.keys[i];
                Preconditions.checkElementIndex(i, oldItems.size);
                int itemCount = oldItems.counts[i];
                newItems.put(itemCount, key);

                int nextIndex = i + 1;
                i = nextIndex < oldItems.size ? nextIndex : -1;
            }
            items = newItems;
        }
        shared = false;
        Objects.requireNonNull(value);
        items.put(items.get(value) + count, value);
    }

    public ItemListBuilder(int initialCapacity) {
        shared = false;
        ArrayStore builder = new ArrayStore();
        builder.init(initialCapacity);
        items = builder;
    }

    public ItemListBuilder() {
        this(4);
    }
}
