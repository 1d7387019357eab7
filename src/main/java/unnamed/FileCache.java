/*
 * Missing from the first commit; written from its callers (settings "clear cache", account
 * cancelled in ActionHandler 14, the cache size on the profile) and the older layer's same helper
 * (app.core.PendingDeletes.flushPending): the cache directories AppInitializer registers in
 * DiskCacheRegistry. clear empties each directory whose second flag marks it clearable (the
 * directories stay); sizeOf gives the bytes under a path (0 when it does not exist).
 */
package unnamed;

import java.io.File;

public final class FileCache {
    private FileCache() {
    }

    public static void clear() {
        for (Object entry : DiskCacheRegistry.entries) {
            DiskCacheConfig config = (DiskCacheConfig) entry;
            if (config.second) {
                File[] children = new File(config.path).listFiles();
                if (children != null) {
                    for (File child : children) {
                        delete(child);
                    }
                }
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static long sizeOf(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
