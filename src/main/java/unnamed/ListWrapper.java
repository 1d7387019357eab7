/*
 * Adapts a ReadOnlyList to ListIterator2 by passing its size and start index up, then reading
 * elements by position.
 */
package unnamed;

public final class ListWrapper extends ListIterator2 {
    public final ReadOnlyList list;

    public ListWrapper(ReadOnlyList readOnlyList, int i) {
        super(readOnlyList.size(), i);
        this.list = readOnlyList;
    }

    @Override
    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
