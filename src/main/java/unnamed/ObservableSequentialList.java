/*
 * List view over a backing list. size, isEmpty and removeRange go straight to the backing list,
 * while element access and changes go through a MappingListIterator built from this list, the
 * backing iterator and variant 1.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class ObservableSequentialList extends AbstractSequentialList implements Serializable {
    public final List backing;
    public final ElementFunction listener;

    public ObservableSequentialList(List list, ElementFunction listener) {
        this.backing = list;
        this.listener = listener;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MappingListIterator(this, this.backing.listIterator(i), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the subList removes the range from the backing list itself.
        this.backing.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
