/*
 * Applies a stored button tint to a compound button's button drawable or to a CheckMarkTextView's
 * check mark, and loads the button drawable, tint list and tint mode from XML attributes. The tint
 * fields work with their has flags, so a tint counts as set even when the stored list or mode is
 * null. Each method casts the view to its own type, so it suits only that kind of view. Tint
 * values read from XML go to the button through its own setters, not into these fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public final class CompoundButtonTintHelper {

    public boolean pending;

    public final TextView view;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The has flags separate "not set" from "set to null"; the apply methods touch the drawable
     * only when one of them is true.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonTintHelper(TextView textView) {
        this.view = textView;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables sharing the same constant state.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTint) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                // A stateful tint list picks its colour from the drawable state, so the current
                // view state is pushed in at once rather than on the next state change.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                // Set back so the button draws the mutated instance.
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark of a CheckMarkTextView.
     */
    public void applyCheckMarkTint() {
        CheckMarkTextView checkedTextView = (CheckMarkTextView) this.view;
        Drawable drawable = checkedTextView.getCheckMarkDrawable();
        if (drawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                Drawable mutate = drawable.mutate();
                if (this.hasButtonTint) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(checkedTextView.getDrawableState());
                }
                checkedTextView.setCheckMarkDrawable(mutate);
            }
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int buttonStyle) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        StyleHelper styleHelper = StyleHelper.obtain(buttonStyle, 0, context, attributeSet, Attrs.compoundButton);
        TypedArray typedArray = (TypedArray) styleHelper.typedArray;
        ViewCompatCache.saveAttributeData(compoundButton, compoundButton.getContext(), Attrs.compoundButton, attributeSet, (TypedArray) styleHelper.typedArray, buttonStyle);
        try {
            buttonLoaded:
            {
                if (typedArray.hasValue(1)) {
                    int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(ContextCompat.getDrawable(compoundButton.getContext(), resourceId));
                            // The labelled break skips the attribute 0 lookup once attribute 1 has
                            // produced a drawable; a NotFoundException is swallowed and drops
                            // through to it instead.
                            break buttonLoaded;
                        } catch (Resources.NotFoundException unused) {
                        }
                    }
                }
                // Fall back to attribute 0 when attribute 1 gave no drawable
                if (typedArray.hasValue(0)) {
                    int resourceId2 = typedArray.getResourceId(0, 0);
                    if (resourceId2 != 0) {
                        compoundButton.setButtonDrawable(ContextCompat.getDrawable(compoundButton.getContext(), resourceId2));
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(styleHelper.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // -1 is the default when the attribute holds no int, and null is passed as the
                // fallback mode.
                compoundButton.setButtonTintMode(PorterDuffUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs even when a lookup throws, so the typed array is always recycled.
            styleHelper.recycle();
        }
    }
}
