/*
 * A base for read-only collections: every mutator throws UnsupportedOperationException. Subclasses
 * supply contains, createIterator and isPartialView, and may expose a backing array through
 * internalArray, arrayStart and arrayEnd. toArray and toImmutableList are built from size, that
 * optional array and copyIntoArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;

public abstract class ImmutableCollection2 extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * An empty collection returns the shared EMPTY list. Otherwise toArray(EMPTY_ARRAY) always
     * allocates a fresh array of exactly size elements, because the zero-length argument is too
     * small.
     */
    public ImmutableList toImmutableList() {
        if (isEmpty()) {
            ImmutableListSentinel sentinel = ImmutableList.SENTINEL;
            return ArrayBackedImmutableList.EMPTY;
        }
        Object[] transformer = toArray(EMPTY_ARRAY);
        ImmutableListSentinel sentinel = ImmutableList.SENTINEL;
        return ImmutableList.createFromArray(transformer.length, transformer);
    }

    @Override
    public final boolean add(Object a) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Elements are written one after another from offset, and the index after the last one is
     * returned. For offset 2 and three elements, slots 2 to 4 are filled and 5 is returned. The
     * caller must provide enough room.
     */
    public int copyIntoArray(int offset, Object[] currentArray) {
        Iterator iterator = createIterator();
        while (iterator.hasNext()) {
            currentArray[offset] = iterator.next();
            offset++;
        }
        return offset;
    }

    /**
     * Null means there is no backing array. A subclass that returns an array must also override
     * arrayStart and arrayEnd, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableListIterator createIterator();

    public abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    public final boolean remove(Object a) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return ConcurrencyUtils.toSpliterator(this);
    }

    @Override
    public final Object[] toArray(Object[] objects) {
        // A null argument throws at once, even for an empty collection.
        Objects.requireNonNull(objects);
        int size = size();
        if (objects.length < size) {
            Object[] internalArray = internalArray();
            // With a backing array, the range from arrayStart to arrayEnd is copied straight into
            // a new array of the argument's runtime type.
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, arrayStart(), arrayEnd(), objects.getClass());
            }
            // Truncating to zero and then growing to size gives a new array of the same runtime
            // type, with every slot null. A String[1] with three elements becomes a String[3].
            if (objects.length != 0) {
                objects = Arrays.copyOf(objects, 0);
            }
            objects = Arrays.copyOf(objects, size);
        } else if (objects.length > size) {
            objects[size] = null;
        }
        copyIntoArray(0, objects);
        return objects;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }
}
