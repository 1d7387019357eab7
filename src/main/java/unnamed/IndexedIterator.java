/*
 * Base iterator over positions 0 to size-1 that delegates element access and removal to subclasses
 * by index. remove() is only allowed right after next(), and it keeps index and size in step with
 * the shrinking collection.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator implements Iterator,MappedMarker{
	public boolean canRemove;
    public int index;
	public int size;
	public abstract void removeAt(int i);
	public abstract Object elementAt(int i);
    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    /**
     * Returns the element at the current index and then advances, which enables one remove().
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            Object elementAt = elementAt(index);
            index++;
            canRemove = true;
            return elementAt;
        }
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            // Steps index back so the element that shifts into the removed slot is not skipped.
            // With size 3 after one next(), index 1 becomes 0, removeAt(0) runs and size becomes
            // 2.
            removeAt(--index);
            size--;
            canRemove = false;
            return;
        }
        Logger3.fail("Call next() before removing an element.");
    }
}
