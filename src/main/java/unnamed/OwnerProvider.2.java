/*
 * Returns the owner given at construction on every invoke. It is the first step in the chain that
 * supplies the store owner.
 */
package unnamed;

public final class OwnerProvider extends LambdaBase implements oi1 {
    public final ViewModelOwner owner;

    public OwnerProvider(ViewModelOwner viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
