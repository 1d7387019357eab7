/*
 * Reads the shared lazy owner on each invoke and returns that owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements ValueSupplier {
    public final LazyRef lazy;

    public ViewModelStoreSupplier(LazyRef lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
