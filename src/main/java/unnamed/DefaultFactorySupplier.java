/*
 * Chooses the view-model factory. The store owner's own factory is used when that owner is an
 * ExtrasFactoryOwner and returns a non-null one. Otherwise it falls back to the default factory of
 * the owner passed in, which in the fragment is the fragment itself.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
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
        ViewModelStoreOwner value = (ViewModelStoreOwner) storeLazy.getValue();
        HasDefaultViewModelProviderFactory extrasFactoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasFactoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            extrasFactoryOwner = null;
        }

        if (extrasFactoryOwner != null) {
            ViewModelProvider.Factory factory = extrasFactoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
