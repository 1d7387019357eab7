/*
 * On each call, reads the store owner from the shared lazy reference and returns that owner's
 * store.
 */
package unnamed;

public final class ViewModelStoreSupplier extends LambdaBase implements Producer {
    public final LazyRef lazy;

    public ViewModelStoreSupplier(LazyRef lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreOwner) this.lazy.getValue()).getStore();
    }
}
