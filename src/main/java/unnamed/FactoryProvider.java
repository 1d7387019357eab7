/*
 * Returns the lazy owner's default factory when that owner is a DefaultFactoryOwner with a
 * non-null factory. Otherwise it falls back to the factory of the separately captured owner, which
 * need not be the same object as the lazy one.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final Lazy lazy;

    public FactoryProvider(Fragment viewModelOwner, Lazy lazy) {
        super(0);
        this.owner = viewModelOwner;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return owner.getDefaultViewModelProviderFactory();
    }
}
