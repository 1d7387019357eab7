/*
 * Chooses the view-model factory. The store owner's own factory is used when that owner is an
 * ExtrasFactoryOwner and returns a non-null one. Otherwise it falls back to the default factory of
 * the owner passed in, which in the fragment is the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment owner;
    public final Lazy storeLazy;

    public DefaultFactorySupplier(Fragment viewModelOwner, Lazy lazy) {
        super(0);
        this.owner = viewModelOwner;
        this.storeLazy = lazy;
    }

    @Override
    public final Object invoke() {
        StoreOwner value = (StoreOwner) storeLazy.getValue();
        ExtrasFactoryOwner extrasFactoryOwner;
        if (value instanceof ExtrasFactoryOwner) {
            extrasFactoryOwner = (ExtrasFactoryOwner) value;
        } else {
            extrasFactoryOwner = null;
        }

        if (extrasFactoryOwner != null) {
            ViewModelFactory factory = extrasFactoryOwner.getFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.owner.getDefaultFactory();
    }
}
