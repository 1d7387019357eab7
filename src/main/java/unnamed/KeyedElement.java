/*
 * A context element identified by a single key, compared with areEqual, so it behaves as a
 * one-entry context. getOrNull returns this element on a matching key, minusKey becomes
 * EmptyContext on a match and stays unchanged otherwise, fold applies the operation once with this
 * element, and plus leaves merging to ContextOps.combine with the other context passed first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedElement implements ContextElement {
    public final ContextKey key;

    public KeyedElement(ContextKey key) {
        // The key is required and never reassigned, so every lookup compares against the same
        // value.
        if (key == null) throw new NullPointerException();
        this.key = key;
    }

    @Override
    public ContextElement getOrNull(ContextKey key) {
        if (key == null) throw new NullPointerException();
        if (Intrinsics.areEqual(getKey(), key)) {
            return this;
        }

        return null;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public ArrayFactory minusKey(ContextKey key) {
        if (key == null) throw new NullPointerException();
        boolean equals = Intrinsics.areEqual(getKey(), key);
        return equals ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        if (operation == null) throw new NullPointerException();
        return operation.invoke(initial, this);
    }

    @Override
    public final ArrayFactory plus(ArrayFactory context) {
        return ContextOps.combine(context, this);
    }
}
