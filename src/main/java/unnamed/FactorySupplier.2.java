/*
 * Picks the view-model factory in two steps. The store owner's default factory wins when the owner
 * is a StoreOwnerHolder and the factory is non-null. Otherwise the captured owner supplies its own
 * default factory, and both checks repeat on every invoke.
 */
package unnamed;

public final class FactorySupplier extends LambdaBase implements Producer {
    public final ViewModelOwner owner;
    public final LazyRef lazy;

    public FactorySupplier(ViewModelOwner viewModelOwner, LazyRef lazy) {
        super(0);
        this.owner = viewModelOwner;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        StoreOwner storeOwner = (StoreOwner) this.lazy.getValue();
        StoreOwnerHolder storeOwnerHolder = storeOwner instanceof StoreOwnerHolder ? (StoreOwnerHolder) storeOwner : null;
        if (storeOwnerHolder != null) {
            ViewModelFactory factory = storeOwnerHolder.getDefaultFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.owner.getDefaultFactory();
    }
}
