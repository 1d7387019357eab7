/*
 * Presents the keys of an ArrayMap as a live Collection. Lookups and removals go straight to the
 * map through indexOf, keyAt, removeAt and size, so a change on either side shows on the other at
 * once. The view never adds keys: add and addAll throw, and clear empties the underlying map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapKeys implements Collection {
    public final ArrayMap map;

    public ArrayMapKeys(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.indexOf(o) >= 0;
    }

    @Override
    public final boolean containsAll(Collection c) {
        // Stops at the first element that is not a key; an empty argument returns true.
        Iterator iterator = c.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration is handed to ArrayMapIterator over the same map, with mode argument 1.
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object o) {
        ArrayMapCompat arrayMapCompat = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int indexOf = arrayMapCompat.indexOf(o);
        if (indexOf >= 0) {
            arrayMapCompat.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection c) {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        boolean z = false;
        // After a removal the later entries shift down one slot, so i2 steps back to recheck the
        // same slot and the bound i shrinks; for keys a, b, c and argument {a, b}, slot 0 is
        // removed twice and c stays.
        for (int i2 = 0; i2 < i; i2++) {
            if (c.contains(arrayMapCompat.keyAt(i2))) {
                arrayMapCompat.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection c) {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        boolean z = false;
        // Uses the same shifting scheme as removeAll, but removes the keys the argument does not
        // contain.
        for (int i2 = 0; i2 < i; i2++) {
            if (!c.contains(arrayMapCompat.keyAt(i2))) {
                arrayMapCompat.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size; a larger one gets null just after the last key, e.g. size 2 in a length-5 array
        // fills slots 0 and 1, nulls slot 2 and leaves slots 3 and 4 as they were.
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = arrayMapCompat.keyAt(i2);
        }
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapCompat.keyAt(i2);
        }
        return objArr;
    }
}
