/*
 * Reads the lazily resolved StoreOwner and returns its store, which is where the fragment's view
 * model is kept.
 */
package unnamed;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Lazy storeLazy;

    public ViewModelStoreSupplier(Lazy storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        return ((StoreOwner) storeLazy.getValue()).getStore();
    }
}
