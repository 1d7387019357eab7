/*
 * A text view that takes its line height from its text appearance when the view's own attributes
 * set none, and again whenever setTextAppearance is called. Both paths are gated by the
 * textAppearanceLineHeightEnabled theme attribute, which defaults to true. Both read dimensions
 * through getFirstDimensionPixelSize, which tries several attribute indices in order and resolves
 * theme references.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.cyraren.archaism.R;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context) {
        this(context, null);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // Falls back to the platform textViewStyle as the default style attribute.
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The context is first wrapped by MaterialThemeOverlay.wrap, and the line height is
        // applied only after the superclass constructor has finished.
        super(MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, 0), attributeSet, defStyleAttr);
        applyLineHeight(attributeSet, defStyleAttr, 0);
    }

    @Deprecated
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, defStyleRes), attributeSet, defStyleAttr);
        applyLineHeight(attributeSet, defStyleAttr, defStyleRes);
    }

    // Applies the line height of the view's text appearance when the view attributes set none.
    public final void applyLineHeight(AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (ThemeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context.getTheme();
            int[] attrs = Styleable.TEXT_VIEW_ATTRS;
            TypedArray viewAttributes = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
            // Indices 1 and 2 of TEXT_VIEW_ATTRS are tried in that order; -1 means neither is set.
            int lineHeight = getFirstDimensionPixelSize(context, viewAttributes, 1, 2);
            viewAttributes.recycle();
            if (lineHeight == -1) {
                // The same attributes are obtained again to read index 0, the text appearance
                // resource id, because the first array has already been recycled.
                TypedArray appearanceAttributes = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
                int resourceId = appearanceAttributes.getResourceId(0, -1);
                appearanceAttributes.recycle();
                if (resourceId != -1) {
                    TypedArray appearance = theme.obtainStyledAttributes(resourceId, Styleable.TEXT_APPEARANCE_ATTRS);
                    // This branch runs only when the view attributes gave -1, so an appearance
                    // size (from index 2, then 4) never overrides a line height set on the view.
                    int appearanceLineHeight = getFirstDimensionPixelSize(getContext(), appearance, 2, 4);
                    appearance.recycle();
                    if (appearanceLineHeight >= 0) {
                        setLineHeight(appearanceLineHeight);
                    }
                }
            }
        }
    }

    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attributeIndices) {
        int size = -1;
        // The loop stops at the first index that gives a size of 0 or more; if none does, -1 is
        // returned.
        for (int i = 0; i < attributeIndices.length && size < 0; i++) {
            int attributeIndex = attributeIndices[i];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the current theme.
            if (!typedArray.getValue(attributeIndex, typedValue) || typedValue.type != 2) {
                // Plain values, and indices the array does not hold, are read directly, giving -1
                // when absent.
                size = typedArray.getDimensionPixelSize(attributeIndex, -1);
            } else {
                // Type 2 is TypedValue.TYPE_ATTRIBUTE, so typedValue.data holds an attribute id,
                // which is read here through a one-element styled array.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Uses the same gate as the constructor path, but here any appearance line height of 0 or
        // more always replaces the current one.
        if (ThemeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, Styleable.TEXT_APPEARANCE_ATTRS);
            int firstDimensionPixelSize = getFirstDimensionPixelSize(getContext(), obtainStyledAttributes, 2, 4);
            obtainStyledAttributes.recycle();
            if (firstDimensionPixelSize >= 0) {
                setLineHeight(firstDimensionPixelSize);
            }
        }
    }
}
