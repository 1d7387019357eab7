/*
 * An inset drawable that reports no padding and no minimum size of its own. Views sized or padded
 * from it therefore ignore the insets and the wrapped drawable's sizes.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinInsetDrawable extends InsetDrawable {
    public ZeroMinInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public final int getMinimumHeight() {
        // -1 replaces the inset-adjusted minimum size for both height and width.
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // The rect is left as passed in, and false reports that there is no padding.
        return false;
    }
}
