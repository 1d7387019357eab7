/*
 * CacheStore that keeps nothing: resolveFile always returns null and writeEntry ignores its input.
 */
package unnamed;

import java.io.File;

public class EmptyFileResolver implements CacheStore {
    @Override
    public final File resolveFile(CacheKey key) {
        return null;
    }

    @Override
    public final void writeEntry(CacheKey key, StyleHelper styleHelper) {
    }
}
