/*
 * Invokes the wrapped producer and casts the result to StoreOwner, so any other result type fails
 * here with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Producer {
    public final Producer supplier;

    public StoreSupplier(Producer producer) {
        super(0);
        this.supplier = producer;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) this.supplier.invoke();
    }
}
