/*
 * Read-only window over a backing list: index i maps to backing index offset + i after a bounds
 * check against length. subList adds offset again and wraps the original backing list, so nested
 * views never chain. For example, offset 2 with subList(1, 3) covers backing indices 3 to 4.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList backingList;
    public final int length;
    public final int offset;

    public SubListView(ReadOnlyList backingList, int i, int i2) {
        super(0);
        this.backingList = backingList;
        this.offset = i;
        int size = backingList.getSize();
        ListIndexChecks.checkRange(i, i2, size);
        this.length = i2 - i;
    }

    @Override
    public int getSize() {
        return this.length;
    }

    @Override
    public Object get(int i) {
        ListIndexChecks.checkIndex(i, this.length);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public List subList(int i, int i2) {
        ListIndexChecks.checkRange(i, i2, this.length);
        ReadOnlyList backingList = this.backingList;
        int i3 = this.offset;
        return new SubListView(backingList, i + i3, i3 + i2);
    }
}
