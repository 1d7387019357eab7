/*
 * Static collection helpers: the index range and last index of a collection, overflow errors, and
 * list builders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CollectionUtilsKt extends CollectionsBase {
    public static final IntRange getIndices(Collection collection) {
        // An empty collection gives 0..-1.
        return new IntRange(0, collection.size() - 1);
    }

    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List listOf(Object... elements) {
        // Non-empty input gets Arrays.asList, a fixed-size list backed by the varargs array; empty
        // input shares EmptyList.INSTANCE.
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList mutableListOf(Object... elements) {
        // Unlike listOf, always returns a new, growable ArrayList.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(elements, true));
    }

    public static ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(elements, true));
    }

    public static int lastIndex(List list) {
        // Returns -1 for an empty list.
        return list.size() - 1;
    }
}
