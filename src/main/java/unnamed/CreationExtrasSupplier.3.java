/*
 * Chooses creation extras in order of preference. A non-null result from the explicit producer
 * comes first. Next come the store owner's own extras when that owner is an ExtrasFactoryOwner.
 * DefaultOptions.INSTANCE is the last fallback. The fragment passes a null producer, so for it the
 * choice always depends on the store owner.
 */
package unnamed;

public final class CreationExtrasSupplier extends LambdaBase implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy storeLazy;

    public CreationExtrasSupplier(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.storeLazy = lazy;
    }

    @Override
    public final Object invoke() {
        Function0 producer = extrasProducer;
        if (producer != null) {
            Config config = (Config) producer.invoke();
            if (config != null) {
                return config;
            }
        }

        StoreOwner value = (StoreOwner) storeLazy.getValue();
        ExtrasFactoryOwner extrasFactoryOwner;
        if (value instanceof ExtrasFactoryOwner) {
            extrasFactoryOwner = (ExtrasFactoryOwner) value;
        } else {
            extrasFactoryOwner = null;
        }

        if (extrasFactoryOwner != null) {
            return extrasFactoryOwner.getExtras();
        }

        return DefaultOptions.INSTANCE;
    }
}
