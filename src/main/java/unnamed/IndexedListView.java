/*
 * Read-only list view over an IndexedSource whose backing is a TableOwner holding an ArrayTable.
 * Size and partial-view status come from the source, while elements are read from the table
 * according to the source's mode.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class IndexedListView extends ReadOnlyList {
    public final IndexedSource source;

    public IndexedListView(IndexedSource indexedSource) {
        super();
        this.source = indexedSource;
    }

    @Override
    public final Object get(int i) {
        IndexedSource indexedSource = this.source;
        Object o;
        // Mode 0 wraps the slot at i in an entry; other modes return the stored element.
        switch (indexedSource.mode) {
            case 0: {
                ArrayTable table = ((TableOwner) indexedSource.backing).table;
                // Each branch checks i against the table size first, so an out-of-range index
                // fails before the table is read.
                Preconditions.checkElementIndex(i, table.size);
                // A new entry is built from the table and the index on every call.
                o = new ArrayTableEntry(table, i);
                break;
            }
            default: {
                ArrayTable table = ((TableOwner) indexedSource.backing).table;
                Preconditions.checkElementIndex(i, table.size);
                o = table.entries[i];
                break;
            }
        }
        return o;
    }

    @Override
    public final boolean isPartialView() {
        return this.source.isPartialView();
    }

    @Override
    public final int size() {
        // Size is taken from the source, while get checks against the table's own size.
        return this.source.size();
    }
}
