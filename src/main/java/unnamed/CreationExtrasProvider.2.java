/*
 * Supplies creation extras in three steps. A non-null result from the explicit provider wins.
 * Otherwise the owner's default extras are used when the owner is a DefaultsProvider, and
 * DefaultOptions.INSTANCE is used when it isn't.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaBase implements oi1 {
    public final oi1 configProvider;
    public final g42 storeLazy;

    public CreationExtrasProvider(oi1 provider, g42 lazy) {
        super(0);
        this.configProvider = provider;
        this.storeLazy = lazy;
    }

    @Override
    public final Object invoke() {
        q90 creationExtras;
        oi1 provider = this.configProvider;
        // A provider that exists but returns null still falls through to the owner's defaults.
        if (provider != null && (creationExtras = (q90) provider.invoke()) != null) {
            return creationExtras;
        }
        ed4 storeOwner = (ed4) this.storeLazy.getValue();
        return storeOwner instanceof DefaultsProvider ? ((DefaultsProvider) storeOwner).getDefaultExtras() : DefaultOptions.INSTANCE;
    }
}
