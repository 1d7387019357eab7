/*
 * Picks the view-model factory: the lazy owner's default factory when that owner is a
 * DefaultsOwner and returns non-null, otherwise the factory of the directly passed owner, which in
 * HomeFragment is the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactorySupplier extends Lambda implements Function0 {
    public final Fragment owner;
    public final Lazy lazy;

    public FactorySupplier(Fragment owner, Lazy lazy) {
        super(0);
        this.owner = owner;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
        ViewModelProvider.Factory defaultFactory = null;
        HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (defaultsOwner != null) {
            defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
        }
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return owner.getDefaultViewModelProviderFactory();
    }
}
