/*
 * Immutable description of a media item holding an id, MIME type, kind, entry list and raw bytes,
 * plus a flag value derived from the kind.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MediaSpec {
    public final int id;
    public final String mimeType;
    public final int kind;
    public final List entries;
    public final byte[] data;

    public MediaSpec(int id, String mimeType, int kind, List<MediaEntry> entries, byte[] data) {
        this.id = id;
        this.mimeType = mimeType;
        this.kind = kind;
        // A null list becomes the shared empty list. Any other list is exposed read-only, so
        // writes through entries throw.
        this.entries =
                entries == null
                        ? Collections.EMPTY_LIST
                        : Collections.unmodifiableList(entries);
        this.data = data;
    }

    /**
     * kind 2 maps to 2048, kind 3 maps to 512, and every other kind maps to 0.
     */
    public final int getFlags() {
        int i = this.kind;
        if (i != 2) {
            if (i != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }
}
