/*
 * Describes one cache key with a single value slot. Its committed file is key.0, and an
 * in-progress write goes to key.0.tmp. readable and currentEditor are the state the editor and
 * journal check before writing. getLengths formats the stored lengths as text.
 */
package app.diskcache;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;


public final class DiskCacheEntry {
    public final String key;
    public final long[] lengths;
    public final DiskJournal cache;
    public boolean readable;
    public DiskCacheEditor currentEditor;

    public DiskCacheEntry(DiskJournal cache, String key) {
        this.cache = cache;
        this.key = key;
        lengths = new long[1];
    }

    public final File getCleanFile(int i) {
        return new File(cache.directory, key + "." + i);
    }

    public final File getDirtyFile(int i) {
        return new File(cache.directory, key + "." + i + ".tmp");
    }

    public final String getLengths() throws IOException {
        long[] values = lengths;
        Intrinsics.checkNotNullParameter(values, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int count = 0;
        int size = values.length;
        int i = 0;
        while (i < size) {
            long element = values[i];
            // Spaces go only between elements. For example, lengths {42} gives "42", and {3, 7}
            // would give "3 7".
            if (++count > 1) {
                sb.append((CharSequence) " ");
            }

            sb.append((CharSequence) String.valueOf(element));
            i++;
        }

        sb.append((CharSequence) "");
        return sb.toString();
    }
}
