/*
 * Lazily yields the elements of an underlying iterator that pass a test: mode 0 applies a
 * Predicate, and mode 1 keeps elements of IntersectionView.first that are also in its second
 * collection. hasNext fetches and caches the next accepted element, and next hands it out and
 * clears the cache, so repeated hasNext calls advance the source only once. Once computeNext
 * exhausts the source it sets state 3, and the iterator stays finished.
 */
package unnamed;

import java.util.Iterator;
import androidx.media3.common.util.Assertions;

public final class FilteredIterator extends ImmutableListIterator {
    public Object nextValue;
    // 1 = ready, 2 = not ready, 3 = done, 4 = computing
    public int state = 2;
    public int mode;
    public Object source;
    public Iterator iterator;

    public FilteredIterator(IntersectionView view) {
        this();
        this.mode = 1;
        this.source = view;
        this.iterator = view.first.iterator();
    }

    public FilteredIterator(Iterator it, Predicate predicate) {
        this();
        this.mode = 0;
        this.iterator = it;
        this.source = predicate;
    }

    // Returns the next accepted element, or marks the iterator done and returns null
    private Object computeNext() {
        Object next;
        int mode = this.mode;
        Object obj = this.source;
        Iterator it = this.iterator;
        switch (mode) {
            case 0:
                while (it.hasNext()) {
                    next = it.next();
                    if (((Predicate) obj).apply(next)) {
                        return next;
                    }
                }
                this.state = 3;
                return null;
            default:
                while (it.hasNext()) {
                    next = it.next();
                    if (((IntersectionView) obj).second.contains(next)) {
                        return next;
                    }
                }
                this.state = 3;
                return null;
        }
    }

    @Override
    public final boolean hasNext() {
        // While a fetch is in progress (state 4), a reentrant hasNext, for example from inside the
        // predicate, fails this check.
        Assertions.checkState(this.state != 4);
        int ordinal = EnumUtils.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                // State 4 is set before fetching, so a fetch that ends without exhausting the
                // source leaves state 1 with the value cached.
                this.state = 4;
                this.nextValue = computeNext();
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returning to state 2 makes the next hasNext fetch again, and clearing nextValue
            // drops the iterator's reference to the returned element.
            this.state = 2;
            Object obj = this.nextValue;
            this.nextValue = null;
            return obj;
        }
        // Reached once the source has no accepted element left.
        CollectionUtil2.noSuchElement();
        return null;
    }

    /**
     * Leaves mode 0 and a null source and iterator; the two public constructors call it and then
     * fill these fields.
     */
    public FilteredIterator() {
    }
}
