/*
 * Holds one process-wide LruMemoryCache and looks up AnimationComposition entries in it by string
 * key.
 */
package unnamed;

public final class LruCacheHolder {

    public static final LruCacheHolder INSTANCE = new LruCacheHolder();

    public final LruMemoryCache cache = new LruMemoryCache(20);

    public final AnimationComposition get(String key) {
        // A null key returns null before the cache is touched.
        if (key == null) {
            return null;
        }
        return (AnimationComposition) cache.get(key);
    }

}
