/*
 * Copies a tint from a TintableHolder onto drawables. The tint is applied either as a whole state
 * list or as a single colour resolved for the holder's current drawable state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class TintDrawableTarget extends DrawableTintApplier {
    public final TintableHolder tintHolder;

    public TintDrawableTarget(TintableHolder tintHolder) {
        this.tintHolder = tintHolder;
    }

    @Override
    public final void applyTintList(Drawable drawable) {
        ColorStateList colorStateList = this.tintHolder.tintList;
        // A null tint list leaves the drawable's tint as it was.
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public final void applyTintWithState(Drawable drawable) {
        TintableHolder holder = this.tintHolder;
        ColorStateList it = holder.tintList;
        if (it != null) {
            // Resolves the list to one colour for holder.drawableState, falling back to the
            // default colour when no state matches. That colour is applied as a plain tint, not as
            // a state list.
            drawable.setTint(it.getColorForState(holder.drawableState, it.getDefaultColor()));
        }
    }
}
