/*
 * Producer that returns the ViewModelOwner it was built with; it is the first link in the
 * fragment's lazy store lookup.
 */
package unnamed;

public final class OwnerProducer extends BaseLambda implements Producer {
    public final ViewModelOwner owner;

    public OwnerProducer(ViewModelOwner viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
