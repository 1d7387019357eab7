/*
 * Key-set view over an immutable map. Iteration, list form and array copies come from a prepared
 * sliced list, while size and membership come from the map itself.
 */
package unnamed;

public final class MapKeySet extends IteratorImpl2 {
    public final transient ImmutableMap map;
    public final transient SlicedImmutableList list;

    public MapKeySet(ImmutableMap immutableMap, SlicedImmutableList slicedImmutableList) {
        this.map = immutableMap;
        this.list = slicedImmutableList;
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.list.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key is present exactly when map.get returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        // Always reports that it is a view onto other storage, not a standalone collection.
        return true;
    }

    @Override
    public final ImmutableListIterator createIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Uses the map's size field; the list is expected to hold that many keys.
        return this.map.size;
    }
}
