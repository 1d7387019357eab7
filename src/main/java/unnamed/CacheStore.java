/*
 * Declares resolving a CacheKey to a File and writing an entry for a key.
 */
package unnamed;

import java.io.File;

public interface CacheStore {
    File resolveFile(CacheKey key);

    void writeEntry(CacheKey cacheKey, StyleHelper emptySpaceSize);
}
