/*
 * Cache locations registered at SDK setup (AppInitializer); each entry is a DiskCacheConfig and
 * appears at most once.
 */
package unnamed;

import java.util.ArrayList;

public final class DiskCacheRegistry {
    public static final ArrayList entries = new ArrayList();

    private DiskCacheRegistry() {
    }
}
