/*
 * Caches one CloseableHolder per string key in the store's map. When the cached entry is missing
 * or rejected, it creates a new one through a ViewModelFactory. Lookup, creation and replacement
 * all happen under lock, so for each key they act as one step.
 */
package unnamed;

public final class KeyedResourceCache {
    public final CacheStore store;
    public final ViewModelFactory factory;
    public final Config extras;
    public final LockToken lock;

    public KeyedResourceCache(CacheStore cacheStore, ViewModelFactory viewModelFactory, Config config) {
        // Both calls throw NullPointerException on a null argument, while config may be null.
        cacheStore.getClass();
        viewModelFactory.getClass();
        this.store = cacheStore;
        this.factory = viewModelFactory;
        this.extras = config;
        this.lock = new LockToken();
    }

    public final CloseableHolder get(KeyProvider keyProvider, String str) {
        CloseableHolder r2;
        synchronized (this.lock) {
            r2 = (CloseableHolder) this.store.map.get(str);
            // keyProvider must be a ClassRef, or this throws ClassCastException. Its isValid
            // decides whether the stored entry, possibly null, may be reused.
            if (((ClassRef) keyProvider).isValid(r2)) {
                ViewModelFactory viewModelFactory = this.factory;
                // A Restorable factory can reattach the reused holder before it is returned.
                if (viewModelFactory instanceof ViewModelSupport.Restorable) {
                    ViewModelSupport.Restorable restorable = (ViewModelSupport.Restorable) viewModelFactory;
                    r2.getClass();
                    restorable.restore(r2);
                }
                r2.getClass();
            } else {
                // Each creation gets a copy of extras with the cache key added under
                // ViewModelSupport.KEY, so the shared config itself is not changed.
                MutableExtras mutableExtras = new MutableExtras(this.extras);
                mutableExtras.put(ViewModelSupport.KEY, str);
                ViewModelFactory viewModelFactory = this.factory;
                // AbstractMethodError is thrown when the factory's class lacks an implementation
                // of a method at runtime. Creation therefore falls back from createWithKey to
                // createWithState, and finally to the plain create.
                try {
                    r2 = viewModelFactory.createWithKey(keyProvider, mutableExtras);
                } catch (AbstractMethodError unused) {
                    try {
                        r2 = viewModelFactory.createWithState(TypeMapping.javaClassOf(keyProvider), mutableExtras);
                    } catch (AbstractMethodError unused2) {
                        r2 = viewModelFactory.create(TypeMapping.javaClassOf(keyProvider));
                    }
                }
                CacheStore cacheStore = this.store;
                r2.getClass();
                // The new holder replaces whatever was stored, and a displaced holder is closed so
                // its resources are released.
                CloseableHolder existing = (CloseableHolder) cacheStore.map.put(str, r2);
                if (existing != null) {
                    existing.close();
                }
            }
        }
        return r2;
    }
}
