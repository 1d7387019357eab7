/*
 * Gives a reversed view over a delegate list by wrapping a forward ListIterator on that delegate
 * and calling it in the opposite direction. next maps to previous, hasNext maps to hasPrevious,
 * and both index methods are mirrored against the list size. Both constructors open the delegate
 * iterator at the position that CollectionHelpers.reversePosition gives for the requested index.
 * Calls that change the list reach the delegate only in mode 0 and throw in every other mode.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

// Walks a list backwards; mode 0 is the mutable variant, mode 1 the read-only one.
public final class ReversedListIterator implements ListIterator, MappedMarker {
    /**
     * Fixed by the constructor: the ReadOnlyReversedList constructor sets 1 and the ReversedList
     * constructor sets 0.
     */
    public final int mode;
    /**
     * Typed as Object because it holds either list type. The index methods cast it back according
     * to mode so they can read its size.
     */
    public final Object list;
    /**
     * Iterator over the delegate list in its own order. Every move of this iterator is forwarded
     * to it in the opposite direction.
     */
    public final ListIterator iterator;

    public ReversedListIterator(ReadOnlyReversedList list, int index) {
        this.mode = 1;
        this.list = list;
        // The reversed index is turned into a delegate position first, so the delegate iterator
        // begins at the matching place.
        this.iterator = list.delegate.listIterator(CollectionHelpers.reversePosition(list, index));
    }

    @Override
    public final void add(Object element) {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                iterator.add(element);
                // The delegate add puts the element before its cursor and moves the cursor past
                // it. Stepping back over the element makes a reversed previous return the new
                // element and leaves a reversed next unchanged, as the ListIterator add contract
                // requires.
                iterator.previous();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                return iterator.hasPrevious();
            default:
                return iterator.hasPrevious();
        }
    }

    @Override
    public final boolean hasPrevious() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                return iterator.previous();
            default:
                return iterator.previous();
        }
    }

    @Override
    public final int nextIndex() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        Object list = this.list;
        int previousIndex;
        int size;
        switch (mode) {
            case 0: {
                MutableListBase reversed = (ReversedList) list;
                previousIndex = iterator.previousIndex();
                size = reversed.size();
                break;
            }
            default: {
                List readOnly = (ReadOnlyReversedList) list;
                previousIndex = iterator.previousIndex();
                size = readOnly.size();
                break;
            }
        }
        // Mirrors the index: size - 1 - delegate previousIndex. For size 5 with the delegate at 5,
        // this gives 4 - 4 = 0. With the delegate at 0 it gives 4 - (-1) = 5, which is the end.
        size--;
        return size - previousIndex;
    }

    @Override
    public final Object previous() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                return iterator.next();
            default:
                return iterator.next();
        }
    }

    @Override
    public final int previousIndex() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        Object list = this.list;
        int nextIndex;
        int size;
        switch (mode) {
            case 0: {
                MutableListBase reversed = (ReversedList) list;
                nextIndex = iterator.nextIndex();
                size = reversed.size();
                break;
            }
            default: {
                List readOnly = (ReadOnlyReversedList) list;
                nextIndex = iterator.nextIndex();
                size = readOnly.size();
                break;
            }
        }
        // Same mirroring with the delegate's nextIndex. For size 5 with the delegate at 5, this
        // gives 4 - 5 = -1, so no element comes before the start of the reversed walk.
        size--;
        return size - nextIndex;
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                // The delegate removes whichever element it returned last, which is the element
                // this iterator last handed out in either direction.
                iterator.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void set(Object element) {
        int mode = this.mode;
        ListIterator iterator = this.iterator;
        switch (mode) {
            case 0:
                iterator.set(element);
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Mutable variant; it builds its start position the same way as the read-only constructor.
     */
    public ReversedListIterator(ReversedList list, int index) {
        this.mode = 0;
        this.list = list;
        this.iterator = list.delegate.listIterator(CollectionHelpers.reversePosition(list, index));
    }
}
