/*
 * Chooses the view model factory. It uses the lazy store owner's j() when that owner is a pn1 and
 * j() is non-null. Otherwise it uses the t31 owner's own j(). Resolving the lazy here forces the
 * store owner on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends q32 implements Function0 {
    public final t31 owner;
    public final g42 lazy;

    public DefaultFactoryProvider(t31 arg, g42 arg2) {
        super(0);
        this.owner = arg;
        this.lazy = arg2;
    }

    @Override
    public final Object invoke() {
        ed4 storeOwner = (ed4) this.lazy.getValue();
        pn1 defaultsOwner;
        if (storeOwner instanceof pn1) {
            defaultsOwner = (pn1) storeOwner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            xc4 factory = defaultsOwner.j();
            if (factory != null) {
                return factory;
            }
        }
        return this.owner.j();
    }
}
