/*
 * Forwards each invoke to the wrapped block and returns its result unchanged, with no caching of
 * its own.
 */
package unnamed;

public final class StoreOwnerProvider extends q32 implements oi1 {
    public final oi1 block;

    public StoreOwnerProvider(oi1 arg) {
        super(0);
        this.block = arg;
    }

    @Override
    public final Object invoke() {
        return this.block.invoke();
    }
}
