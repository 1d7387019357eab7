/*
 * Resolves creation extras through a fallback chain. A Config from the explicit producer wins when
 * the producer exists and returns non-null.
 */
package unnamed;

public final class CreationExtrasGetter extends BaseLambda implements Producer {
    public final Producer extrasProducer;
    public final LazyRef lazy;

    public CreationExtrasGetter(Producer producer, LazyRef lazy) {
        super(0);
        this.extrasProducer = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Config config;
        Producer producer = this.extrasProducer;
        // Otherwise the lazily resolved holder supplies its extras when it is a StoreOwner, and
        // DefaultOptions.INSTANCE is used when it is not. The home fragment passes a null
        // producer, so there the holder is always asked.
        if (producer == null || (config = (Config) producer.invoke()) == null) {
            StoreHolder storeHolder = (StoreHolder) this.lazy.getValue();
            StoreOwner storeOwner = storeHolder instanceof StoreOwner ? (StoreOwner) storeHolder : null;
            if (storeOwner != null) {
                return storeOwner.getExtras();
            }
            return DefaultOptions.INSTANCE;
        }
        return config;
    }
}
