/*
 * Calls the wrapped supplier and casts the result to StoreOwner. The fragment wraps this supplier
 * in a lazy for the store lookups.
 */
package unnamed;

public final class StoreOwnerSupplier extends LambdaBase implements Function0 {
    public final Function0 ownerSupplier;

    public StoreOwnerSupplier(Function0 ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) ownerSupplier.invoke();
    }
}
