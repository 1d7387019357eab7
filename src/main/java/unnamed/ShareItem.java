/*
 * Plain mutable holder for one shareable item: title, MIME type, pixel size, file path and URI.
 */
package unnamed;

import android.net.Uri;

public final class ShareItem {
    public String title;
    public String mimeType;
    public int width;
    public int height;
    public String path;
    public Uri uri;

    public ShareItem() {
    }

    public ShareItem(Uri uri) {
        this.uri = uri;
    }
}
