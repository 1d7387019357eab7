/*
 * Base for read-only lists: each index-based mutator is final and throws
 * UnsupportedOperationException, while equality, hashing and searching are built on iteration.
 * equals and hashCode follow the java.util.List contract, so an instance equals any List holding
 * the same elements in the same order. Sublists are views backed by this list, and list iterators
 * can start at any given index.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.runtime.IteratorAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends BaseCollection implements List {

    public ReadOnlyList() {
    }

    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Sizes are compared first, so the paired loop can call it.next() without running past the
     * other list; elements are matched with Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof java.util.List)) {
            return false;
        }
        java.util.List list = (java.util.List) other;
        if (size() != list.size()) {
            return false;
        }
        Iterator it = list.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!Intrinsics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the List.hashCode formula: start at 1, then for each element multiply by 31 and add its
     * hash, counting null as 0; for example [1, 2] gives (1*31+1)*31+2 = 994.
     */
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (next != null ? next.hashCode() : 0) + (i * 31);
        }
        return i;
    }

    /**
     * Returns the first position whose element equals the argument, or -1 if there is none; null
     * is searched for like any other value.
     */
    public int indexOf(Object element) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), element)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public Iterator iterator() {
        return new IteratorAdapter(2, this);
    }

    /**
     * Walks backward from the end; after previous() returns a match, the cursor sits just before
     * it, so nextIndex() is that element's index, e.g. a match at index 3 returns 3.
     */
    public int lastIndexOf(Object element) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), element)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    public java.util.ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The returned view shares this list's elements, and ReadOnlySubList checks the bounds.
     */
    public java.util.List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    public java.util.ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList(int i) {
    }
}
