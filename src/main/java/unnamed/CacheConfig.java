/*
 * Interface constant built once by createCache when the interface initialises, then shared by
 * every user.
 */
package unnamed;

public interface CacheConfig {
    JobKey cache = createCache();

    static JobKey createCache() {
        new CacheBuilder();
        return new JobKey(20);
    }
}
