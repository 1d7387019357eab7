/*
 * Chooses a view model's creation extras in priority order. The first choice is a non-null result
 * from the optional producer. Next comes the store owner's default extras, when the owner is a
 * StoreOwnerHolder. Otherwise DefaultOptions.INSTANCE is used.
 */
package unnamed;

public final class CreationExtrasSupplier extends LambdaBase implements Producer {
    public final Producer supplier;
    public final LazyRef lazy;

    public CreationExtrasSupplier(Producer producer, LazyRef lazy) {
        super(0);
        this.supplier = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Producer producer = this.supplier;
        if (producer != null) {
            // HomeFragment2 passes a null producer, so from there the lookup always begins at the
            // store owner.
            Config config = (Config) producer.invoke();
            if (config != null) {
                return config;
            }
        }
        StoreOwner storeOwner = (StoreOwner) this.lazy.getValue();
        StoreOwnerHolder storeOwnerHolder = storeOwner instanceof StoreOwnerHolder ? (StoreOwnerHolder) storeOwner : null;
        if (storeOwnerHolder != null) {
            return storeOwnerHolder.getDefaultExtras();
        }
        return DefaultOptions.INSTANCE;
    }
}
