/*
 * Chooses the creation extras for a view model. A non-null result from the optional block wins.
 * Otherwise it uses the lazy owner's k() when that owner is a pn1, and r90.c when it is not. The
 * lazy owner is only resolved when the block is absent or returns null.
 */
package unnamed;

public final class CreationExtrasProvider extends q32 implements oi1 {
    public final oi1 block;
    public final g42 lazy;

    public CreationExtrasProvider(oi1 block, g42 arg) {
        super(0);
        this.block = block;
        this.lazy = arg;
    }

    @Override
    public final Object invoke() {
        oi1 extrasBlock = this.block;
        if (extrasBlock != null) {
            q90 extras = (q90) extrasBlock.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ed4 owner = (ed4) this.lazy.getValue();
        pn1 defaultsOwner;
        if (owner instanceof pn1) {
            defaultsOwner = (pn1) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            return defaultsOwner.k();
        }
        return r90.c;
    }
}
