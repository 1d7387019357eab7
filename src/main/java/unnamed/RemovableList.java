/*
 * An AbstractList whose subclasses supply getSize and removeAt; size() and remove(int) forward to
 * them and are final, so the two can't diverge. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, CollectionMarker {

    public RemovableList() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract int getSize();
    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    public RemovableList(int i) {
    }
}
