/*
 * Growable list of primitive longs that avoids boxing. It is backed by an array whose first size
 * slots hold the values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] elements;
    public int size;

    public LongArrayList(int initialCapacity) {
        elements = new long[initialCapacity];
    }

    public LongArrayList() {
        this(32);
    }

    public final void add(long value) {
        if (size == elements.length) {
            // Capacity doubles when the array is full: the default 32 becomes 64, then 128.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = value;
    }

    public final void addAll(long[] values) {
        final int newSize = size + values.length;
        if (newSize > elements.length) {
            // Grows to the larger of double the capacity and the needed size: capacity 32, size 30
            // and 40 new values give max(64, 70) = 70.
            elements = Arrays.copyOf(elements, Math.max(elements.length * 2, newSize));
        }
        System.arraycopy(values, 0, elements, size, values.length);
        size = newSize;
    }

    public final long get(int index) {
        final int currentSize = size;
        if (index < 0 || index >= currentSize) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return elements[index];
    }
}
