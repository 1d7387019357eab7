/*
 * Immutable pairing of a store with the callback used alongside it.
 */
package unnamed;

public final class CachePair {
    public final ModelBase store;
    public final CacheCallback callback;

    public CachePair(ModelBase store, CacheCallback callback) {
        this.store = store;
        this.callback = callback;
    }
}
