/*
 * Picks the view-model factory: the lazy owner's default factory when that owner is a
 * DefaultsOwner and returns non-null, otherwise the factory of the directly passed owner, which in
 * HomeFragment is the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements ValueSupplier {
    public final Fragment owner;
    public final LazyRef lazy;

    public FactorySupplier(Fragment owner, LazyRef lazy) {
        super(0);
        this.owner = owner;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        StoreOwner storeOwner = (StoreOwner) this.lazy.getValue();
        ViewModelFactory defaultFactory = null;
        DefaultsOwner defaultsOwner = storeOwner instanceof DefaultsOwner ? (DefaultsOwner) storeOwner : null;
        if (defaultsOwner != null) {
            defaultFactory = defaultsOwner.getDefaultFactory();
        }
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return owner.getFactory();
    }
}
