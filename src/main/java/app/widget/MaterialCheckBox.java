/*
 * Check box that can tint its button from theme colors. When setUseMaterialThemeColors(true) is
 * called, it builds a ColorStateList once, with four state rows derived from the activated,
 * on-surface and surface theme colors, and sets it as the button tint. On attach, the flag is
 * checked again so the tint is reapplied if no tint list is present.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.compat.ButtonBase;
import app.theme.ColorUtils;

import com.cyraren.archaism.R;

public final class MaterialCheckBox extends ButtonBase {
    /**
     * Four rows covering each sign combination of the same two state ids; colors are matched row
     * by row, and ColorStateList uses the first row that matches a view's state, so row order and
     * the colors array must stay aligned.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The theme attributes are resolved only on the first call; the resulting list is cached in
     * materialThemeColorsTintList and reused after that.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int[] colors = new int[ENABLED_CHECKED_STATES.length];
            int colorActivated = ColorUtils.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ColorUtils.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = ColorUtils.resolveColor(this, R.attr.colorSurface);
            // Row 0 takes the activated color at full strength, row 1 takes on-surface at 0.54,
            // and rows 2 and 3 take on-surface at 0.38, each combined with the surface color
            // through ColorUtils.layer.
            colors[0] = ColorUtils.layer(1.0f, colorSurface, colorActivated);
            colors[1] = ColorUtils.layer(0.54f, colorSurface, colorOnSurface);
            colors[2] = ColorUtils.layer(0.38f, colorSurface, colorOnSurface);
            colors[3] = ColorUtils.layer(0.38f, colorSurface, colorOnSurface);
            this.materialThemeColorsTintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint only when the flag is on and no tint is set, so an explicitly
        // set tint list is kept.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
            return;
        }
        // Turning the flag off clears the tint rather than restoring any earlier one.
        setButtonTintList((ColorStateList) null);
    }
}
