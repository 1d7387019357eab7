/*
 * Zero-argument function that returns the owner given at construction on every invoke.
 */
package unnamed;

public final class OwnerProvider extends q32 implements oi1 {
    public final t31 owner;

    public OwnerProvider(t31 arg) {
        super(0);
        this.owner = arg;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
