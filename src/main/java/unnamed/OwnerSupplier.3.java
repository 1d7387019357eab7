/*
 * Returns the owner it was constructed with, the first link in the fragment's view-model lookup
 * chain.
 */
package unnamed;

public final class OwnerSupplier extends LambdaBase implements Function0 {
    public final ViewModelOwner owner;

    public OwnerSupplier(ViewModelOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
