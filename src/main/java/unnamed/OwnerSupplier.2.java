/*
 * Returns the owner captured at construction. HomeFragment2 places it at the start of its
 * view-model store chain.
 */
package unnamed;

public final class OwnerSupplier extends LambdaBase implements Producer {
    public final ViewModelOwner owner;

    public OwnerSupplier(ViewModelOwner viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
