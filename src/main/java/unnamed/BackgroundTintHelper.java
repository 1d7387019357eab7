/*
 * Tracks tint for a view's background from three sources. backgroundTintInfo holds the default
 * tint of the background resource, compatTintInfo holds values set through the support setters,
 * and tempTintInfo is a scratch copy of the view's own platform tint. applyBackgroundTint decides
 * which one reaches the drawable. Every setter ends by reapplying, so the drawable always reflects
 * the latest state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * Default tint taken from the background resource; null when that resource has no tint list.
     */
    public TintState backgroundTintInfo;
    /**
     * Tint set through setSupportBackgroundTintList or setSupportBackgroundTintMode; once created
     * it is never set back to null here.
     */
    public TintState compatTintInfo;
    /**
     * Reused scratch state, so each apply does not allocate a new TintState.
     */
    public TintState tempTintInfo;
    public final View view;
    public final TintDrawableManager drawableManager = TintDrawableManager.get();
    /**
     * -1 means no background resource has been recorded.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * Order of precedence: when a resource tint exists and the view has its own platform tint list
     * or mode, the platform tint wins. Failing that the compat tint is used, and failing that the
     * resource tint. A view with no background is left alone.
     */
    public final void applyBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTintInfo != null) {
                if (this.tempTintInfo == null) {
                    this.tempTintInfo = new TintState();
                }
                TintState tintState = this.tempTintInfo;
                // The scratch state is reset on every call, so values from an earlier view state
                // do not linger.
                tintState.tintList = null;
                tintState.hasTintList = false;
                tintState.tintMode = null;
                tintState.hasTintMode = false;
                WeakHashMap tagMap = ViewCompatCache.tagMap;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tintState.hasTintList = true;
                    tintState.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tintState.hasTintMode = true;
                    tintState.tintMode = backgroundTintMode;
                }
                // When the view has neither a platform list nor a mode, control falls through to
                // the compat and resource checks below.
                if (tintState.hasTintList || tintState.hasTintMode) {
                    TintDrawableManager.tintDrawable(background, tintState, view.getDrawableState());
                    return;
                }
            }
            TintState compatState = this.compatTintInfo;
            if (compatState != null) {
                TintDrawableManager.tintDrawable(background, compatState, view.getDrawableState());
                return;
            }
            TintState backgroundState = this.backgroundTintInfo;
            if (backgroundState != null) {
                TintDrawableManager.tintDrawable(background, backgroundState, view.getDrawableState());
            }
        }
    }

    /**
     * Reports only the compat tint; the resource default and the view's platform tint are not
     * reflected here.
     */
    public final ColorStateList getBackgroundTintList() {
        TintState tintState = this.compatTintInfo;
        if (tintState != null) {
            return tintState.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        TintState tintState = this.compatTintInfo;
        if (tintState != null) {
            return tintState.tintMode;
        }
        return null;
    }

    /**
     * Attribute index 0 is the background resource, whose default tint list becomes the internal
     * tint. Index 1 is a tint list set straight on the view. Index 2 is a tint mode, parsed with
     * -1 as the missing value. The style helper is recycled in finally, even if a read throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = this.view;
        Context context = view.getContext();
        int[] iArr = Attrs.viewBackground;
        StyleHelper styleHelper = StyleHelper.obtain(i, 0, context, attributeSet, iArr);
        TypedArray typedArray = (TypedArray) styleHelper.typedArray;
        ViewCompatCache.saveAttributeData(this.view, this.view.getContext(), iArr, attributeSet, (TypedArray) styleHelper.typedArray, i);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                TintDrawableManager manager = this.drawableManager;
                Context context2 = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList colorStateList;
                // The tint lookup runs while holding the manager's lock.
                synchronized (manager) {
                    colorStateList = manager.resourceManager.getTintList(context2, resId);
                }
                if (colorStateList != null) {
                    setInternalTintList(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(styleHelper.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                view.setBackgroundTintMode(TintModes.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            styleHelper.recycle();
        }
    }

    /**
     * Forgets the resource and its default tint, then reapplies, so only the compat tint or the
     * view's platform tint can still affect the background.
     */
    public final void reset() {
        this.backgroundResId = -1;
        setInternalTintList(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int i) {
        this.backgroundResId = i;
        TintDrawableManager manager = this.drawableManager;
        ColorStateList colorStateList;
        // With no manager, the tint is null, which removes any earlier resource tint.
        if (manager != null) {
            Context context = this.view.getContext();
            synchronized (manager) {
                colorStateList = manager.resourceManager.getTintList(context, i);
            }
        } else {
            colorStateList = null;
        }
        setInternalTintList(colorStateList);
        applyBackgroundTint();
    }

    public final void setInternalTintList(ColorStateList colorStateList) {
        // A null list discards the whole resource TintState rather than just clearing its fields.
        if (colorStateList != null) {
            if (this.backgroundTintInfo == null) {
                this.backgroundTintInfo = new TintState();
            }
            TintState tintState = this.backgroundTintInfo;
            tintState.tintList = colorStateList;
            tintState.hasTintList = true;
        } else {
            this.backgroundTintInfo = null;
        }
        applyBackgroundTint();
    }

    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.compatTintInfo == null) {
            this.compatTintInfo = new TintState();
        }
        TintState tintState = this.compatTintInfo;
        // hasTintList is set to true even for a null list, so a compat state created this way
        // takes precedence over the resource tint in applyBackgroundTint.
        tintState.tintList = colorStateList;
        tintState.hasTintList = true;
        applyBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.compatTintInfo == null) {
            this.compatTintInfo = new TintState();
        }
        TintState tintState = this.compatTintInfo;
        tintState.tintMode = mode;
        tintState.hasTintMode = true;
        applyBackgroundTint();
    }
}
