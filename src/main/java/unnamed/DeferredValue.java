/*
 * Lazily resolves a model for scope. On the first getValue it calls the three factories, builds a
 * ModelProvider from the store, factory and config they return, and caches the result in value.
 * Later calls return the cached object without invoking the factories again.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements LazyHolder
{
    public final ModelClass scope;
    public final Function0 dataFactory;
    public final Function0 configFactory;
    public final Function0 scopeFactory;
    public CloseableHolder value;

    public DeferredValue(final ModelClass scope, final Function0 dataFactory, final Function0 configFactory) {
        // Passes mask 8, so the delegating constructor replaces the null scope factory with the
        // default one.
        this(scope, dataFactory, configFactory, null, 8, null);
    }

    public DeferredValue(final ModelClass scope, final Function0 dataFactory, final Function0 configFactory, final Function0 scopeFactory) {
        super();
        this.scope = scope;
        this.dataFactory = dataFactory;
        this.configFactory = configFactory;
        this.scopeFactory = scopeFactory;
    }

    // Bit 8 of the mask selects the default scope factory
    public DeferredValue(final ModelClass scope, final Function0 dataFactory, final Function0 configFactory, final Function0 scopeFactory, final int mask, final DefaultConstructorMarker marker) {
        this(scope, dataFactory, configFactory, (mask & 8) != 0 ? new DefaultSupplier(10) : scopeFactory);
    }

    @Override
    public final Object getValue() {
        CloseableHolder value;
        if ((value = this.value) == null) {
            final ModelStore store = (ModelStore) this.dataFactory.invoke();
            final ViewModelFactory factory = (ViewModelFactory) this.configFactory.invoke();
            // scopeFactory supplies the Config, while dataFactory supplies the store and
            // configFactory the ViewModelFactory.
            final Config config = (Config) this.scopeFactory.invoke();
            value = new ModelProvider(store, factory, config).get(this.scope);
            this.value = value;
        }
        return value;
    }
}
