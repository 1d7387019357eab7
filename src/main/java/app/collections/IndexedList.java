/*
 * Abstract list where subclasses supply only count and elementAt; size and remove(int) are final
 * and both route to those two methods, so subclasses cannot override them.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import app.markers.ListMarker;

public abstract class IndexedList extends AbstractList implements List, ListMarker {
    public IndexedList() {
    }

    public abstract int count();

    public abstract Object elementAt(int index);

    public final Object remove(int i) {
        return elementAt(i);
    }

    public final int size() {
        return count();
    }

    public IndexedList(int i) {
    }
}
