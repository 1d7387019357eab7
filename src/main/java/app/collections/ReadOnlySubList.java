/*
 * Read-only window over a parent ReadOnlyList: each index i maps to fromIndex + i in the parent,
 * and elements are read from the parent on demand instead of copied.
 */
package app.collections;

import app.checks.Preconditions;
import app.text.ExceptionFactory;

import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {

    public final ReadOnlyList list;

    public final int fromIndex;

    public final int count;

    public ReadOnlySubList(ReadOnlyList readOnlyList, int i, int i2) {
        super(0);
        this.list = readOnlyList;
        this.fromIndex = i;
        // The range is checked against the parent's size before count is computed as toIndex minus
        // fromIndex.
        Preconditions.checkRange(i, i2, readOnlyList.getSize());
        int kt = i2 - i;
        this.count = kt;
    }

    @Override
    public final int getSize() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(ExceptionFactory.message("index: ", i, this.count, ", size: "));
        }
        return this.list.get(this.fromIndex + i);
    }

    @Override
    public final List subList(int i, int i2) {
        Preconditions.checkRange(i, i2, this.count);
        ReadOnlyList readOnlyList = this.list;
        int i3 = this.fromIndex;
        // Nested sublists are rebased onto the original parent, so views do not chain; for
        // example, subList(1, 3) of a view starting at 4 covers parent indices 5 up to 7.
        return new ReadOnlySubList(readOnlyList, i + i3, i3 + i2);
    }
}
