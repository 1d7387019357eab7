/*
 * Immutable, random-access List base. Its static factories copy elements into an array, reject
 * null elements through DateUtils.checkElementsNotNull and hand the array to createFromArray,
 * which reuses the shared empty list when the length is zero. All reads rest on size() and
 * get(int): contains, indexOf, equals, hashCode and copyIntoArray loop over indices, and iteration
 * goes through a ListWrapper positioned at an index. Every mutator throws
 * UnsupportedOperationException, and subList returns a SubList over this list rather than a copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractList2 extends ImmutableCollection2 implements List, RandomAccess {
    /**
     * Shared iterator that listIterator returns for every empty list, so an empty list never
     * allocates its own.
     */
    public static final ListWrapper EMPTY = new ListWrapper(EmptyImmutableList.EMPTY, 0);

    /**
     * Length 0 always yields the shared EmptyImmutableList.EMPTY. Otherwise the length and array
     * go to a new EmptyImmutableList, and every caller here passes an array it has just made.
     */
    public static EmptyImmutableList createFromArray(int length, Object[] items) {
        if (length == 0) return EmptyImmutableList.EMPTY;
        return new EmptyImmutableList(length, items);
    }

    /**
     * An ImmutableCollection2 source is reused through its toImmutableList. Any other collection
     * is snapshotted with toArray and null-checked, so a single null element makes the copy fail.
     */
    public static AbstractList2 copyOf(Collection collection) {
        AbstractList2 list;
        Object[] objs;
        if (collection instanceof ImmutableCollection2) {
            list = ((ImmutableCollection2) collection).toImmutableList();
            // A list that reports isPartialView is not returned as is; it is copied into a fresh
            // array holding just its elements.
            if (list.isPartialView()) {
                objs = list.toArray(ImmutableCollection2.EMPTY_ARRAY);
                list = createFromArray(objs.length, objs);
            }
            return list;
        }
        objs = collection.toArray();
        DateUtils.checkElementsNotNull(objs.length, objs);
        return createFromArray(objs.length, objs);
    }

    public static EmptyImmutableList copyOfArray(Object[] items) {
        if (items.length == 0) return EmptyImmutableList.EMPTY;
        // The clone keeps later writes to the caller's array out of the list, and the null check
        // runs on the clone.
        Object[] clone = items.clone();
        DateUtils.checkElementsNotNull(clone.length, clone);
        return createFromArray(clone.length, clone);
    }

    public static EmptyImmutableList of5(Long l1, Long l2, Long l3, Long l4, Long l5) {
        Object[] elements = new Object[]{l1, l2, l3, l4, l5};
        DateUtils.checkElementsNotNull(5, elements);
        return createFromArray(5, elements);
    }

    public static EmptyImmutableList of1(Object obj1) {
        Object[] elements = new Object[]{obj1};
        DateUtils.checkElementsNotNull(1, elements);
        return createFromArray(1, elements);
    }

    public static EmptyImmutableList of2(Object obj1, Object obj2) {
        Object[] objs = new Object[]{obj1, obj2};
        DateUtils.checkElementsNotNull(2, objs);
        return createFromArray(2, objs);
    }

    /**
     * Copies the list's elements, rejects nulls and then sorts the copy with the comparator.
     * Arrays.sort on objects is stable, so equal elements keep their order: comparing by length,
     * [bb, a, cc] becomes [a, bb, cc].
     */
    public static EmptyImmutableList sortedCopy(SortComparator comparator, List list) {
        Object[] elements;
        // getClass throws NullPointerException for a null comparator before any copying happens.
        comparator.getClass();
        Collection collectionData = list instanceof Collection ? (Collection) list : IterableUtils.fromIterator(list.iterator());
        elements = collectionData.toArray();
        DateUtils.checkElementsNotNull(elements.length, elements);
        Arrays.sort(elements, comparator);
        return createFromArray(elements.length, elements);
    }

    @Override
    public final AbstractList2 toImmutableList() {
        return this;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements from dest[offset] onward and returns the next free slot: offset 3 with
     * size 2 fills slots 3 and 4 and returns 5. If dest is too short,
     * ArrayIndexOutOfBoundsException is thrown partway through the copy.
     */
    @Override
    public int copyIntoArray(int offset, Object[] dest) {
        int size = size();
        for (int index = 0; index < size; index++) {
            dest[offset + index] = get(index);
        }
        return offset + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Equal to any List of the same size whose elements are pairwise equal in order, whatever its
     * class. RandomAccess lists are compared by index and other lists by walking both iterators.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    int index;
                    if (list instanceof RandomAccess) {
                        index = 0;
                        while (index < size) {
                            if (!ObjectUtils.equal(get(index), list.get(index))) {
                                return false;
                            }
                            index++;
                        }
                        return true;
                    }
                    Iterator thisIterator = iterator();
                    Iterator iterator = list.iterator();
                    // The loop continues only while the other iterator has an element and the pair
                    // matches. When this list runs out first, the result is whether the other list
                    // is also exhausted; a mismatch, or the other list ending early, falls through
                    // to false.
                    do {
                        if (!thisIterator.hasNext()) {
                            return !iterator.hasNext();
                        }
                    } while (iterator.hasNext() && ObjectUtils.equal(thisIterator.next(), iterator.next()));
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ImmutableListIterator createIterator() {
        return listIterator(0);
    }

    /**
     * Uses the List.hashCode formula 31*h + e starting from 1, so it agrees with other lists
     * holding the same elements. For [1, 2]: 31*1+1 = 32, then 31*32+2 = 994. Elements are not
     * null-checked because the factories here reject nulls.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int result = 1;
        for (int index = 0; index < size; index++) {
            result = ~~(get(index).hashCode() + result * 31);
        }
        return result;
    }

    /**
     * Null is never stored, so null returns -1 without scanning. Otherwise the result is the first
     * index whose element equals obj.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int count = size();
        for (int index = 0; index < count; index++) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    /**
     * The index is checked against size() before the empty test, so an index that checkIndex
     * rejects throws even on an empty list.
     */
    @Override
    public final ListWrapper listIterator(int index) {
        IndexChecks.checkIndex(index, size());
        if (isEmpty()) {
            return EMPTY;
        }
        return new ListWrapper(this, index);
    }

    /**
     * Scans from the end so that the last match wins. Null returns -1, as in indexOf.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * After checkRange, a full range returns this list and an empty range returns the shared empty
     * list; anything else becomes a SubList. For example, on a size-5 list, subList(1, 4) has
     * length 3 and becomes SubList(this, 1, 3).
     */
    @Override
    public AbstractList2 subList(int start, int end) {
        IndexChecks.checkRange(start, end, size());
        int length = end - start;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new SubList(this, start, length);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }
}
