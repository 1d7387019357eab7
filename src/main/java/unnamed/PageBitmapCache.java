/*
 * ResourceViewActivity's cache of rendered PDF pages, keyed by page index (missing from the first
 * commit; written from its caller, which sizes it in kilobytes): each entry counts its bitmap's
 * size in kilobytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class PageBitmapCache extends LruCache<Integer, Bitmap> {
    public PageBitmapCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(Integer key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
