/*
 * Resolves the shared owner lazy, on first use if needed, and returns that owner's q() result.
 */
package unnamed;

public final class StoreLambda extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public StoreLambda(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ed4) this.ownerLazy.getValue()).q();
    }
}
