/*
 * Callback contract with two hooks: one reads from a MediaMetadataRetriever and one from a
 * MediaExtractor, each filling a caller-supplied out object.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface m74 {

    void o(MediaMetadataRetriever retriever, Object out);

    void j(MediaExtractor extractor, Object out) throws IOException;
}
