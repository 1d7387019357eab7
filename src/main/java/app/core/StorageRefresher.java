package app.core;

import colors.CacheFactory;
import colors.ColorUtils;
import diskcache.CacheStore;
import app.diskcache.DiskCache;
import app.lesson.SingletonFactory;

import java.io.IOException;
import kotlin.Lazy;

public abstract class StorageRefresher {
    public static final Lazy diskCacheLazy = kotlin.LazyKt.lazy(new SingletonFactory(21));

    /**
     * Closes the current cache, empties its directory and opens a fresh one. An IOException is
     * swallowed; if the old cache was already closed, disk.cache is left null.
     */
    public static void refresh() {
        try {
            DiskCache disk = (DiskCache) diskCacheLazy.getValue();

            CacheStore diskLegacy = disk.cache;
            if (diskLegacy != null) {
                diskLegacy.close();
                disk.cache = null;
                ColorUtils.deleteContents(diskLegacy.directory);
            }

            disk.cache = CacheFactory.open(disk.directory, disk.appVersion);
        } catch (IOException ignored) {

        }
    }
}
