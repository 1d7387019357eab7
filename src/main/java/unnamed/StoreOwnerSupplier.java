/*
 * Calls the wrapped supplier and casts its result to StoreOwner, so any other value fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements ValueSupplier {
    public final ValueSupplier function;

    public StoreOwnerSupplier(ValueSupplier function) {
        super(0);
        this.function = function;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) this.function.invoke();
    }
}
