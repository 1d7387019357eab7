/*
 * Returns the owner given at construction on every invoke, doing no other work.
 */
package unnamed;

public final class ParentOwnerLambda extends LambdaBase implements Function0 {
    public final ViewModelOwner owner;

    public ParentOwnerLambda(ViewModelOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
