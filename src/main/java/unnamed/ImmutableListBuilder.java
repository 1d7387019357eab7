/*
 * Collects non-null elements into an array that starts with capacity 4, then builds the smallest
 * fitting immutable form from them.
 */
package unnamed;

import java.util.Objects;

public class ImmutableListBuilder extends ArrayBuilderBase {

    public ImmutableListBuilder() {
        super(4);
    }

    @Override
    public final ArrayCapacity add(Object element) {
        addNonNull(element);
        return this;
    }

    public final void addNonNull(Object element) {
        // A null element throws NullPointerException here, so the array never holds null.
        element.getClass();
        appendElement(element);
    }

    public final ImmutableCollection build() {
        int i = this.size;
        // With no elements the shared empty instance is returned, so repeated empty builds
        // allocate nothing.
        if (i == 0) {
            int flags = ImmutableCollection.FLAGS;
            return EmptyImmutableList.INSTANCE;
        }
        Object[] elements = this.elements;
        // With two or more elements, construct creates the collection; size is then reset to its
        // size and forceCopy is set on the builder.
        if (i != 1) {
           ImmutableCollection construct = ImmutableCollection.construct(i, elements);
            this.size = construct.size();
            this.forceCopy = true;
            return construct;
        }
        // Exactly one element gives a SingletonImmutable.
        Object obj = elements[0];
        Objects.requireNonNull(obj);
        int collectionSize = ImmutableCollection.FLAGS;
        return new SingletonImmutable(obj);
    }
}
