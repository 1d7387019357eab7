/*
 * Wraps a Drawable source in a DrawableResource. canHandle accepts any source, and decode returns
 * null only when the source is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public final boolean canHandle(Object source, Options options) {
        Drawable drawable = (Drawable) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int i, int i2, Options options) {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }
}
