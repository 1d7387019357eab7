/*
 * Picks the factory for creating the view model. The resolved owner's default factory is preferred
 * when the owner is a DefaultsProvider and returns non-null. Otherwise the factory comes from the
 * owner field.
 */
package unnamed;

public final class FactoryProvider extends LambdaBase implements oi1 {
    public final ViewModelOwner owner;
    public final g42 storeLazy;

    public FactoryProvider(ViewModelOwner viewModelOwner, g42 lazy) {
        super(0);
        this.owner = viewModelOwner;
        this.storeLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory factory;
        ed4 storeOwner = (ed4) this.storeLazy.getValue();
        DefaultsProvider factoryOwner = storeOwner instanceof DefaultsProvider ? (DefaultsProvider) storeOwner : null;
        if (factoryOwner != null && (factory = factoryOwner.getDefaultFactory()) != null) {
            return factory;
        }
        return this.owner.getDefaultFactory();
    }
}
