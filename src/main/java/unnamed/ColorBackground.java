/*
 * Keeps one ColorDrawable as the background held in the inherited state, recolouring it and
 * pushing it onto the attached view whenever the colour changes. The two-argument constructor
 * applies a colour once and sets colorFixed, after which onSideChanged ignores every value; the
 * one-argument constructor leaves the colour at 0 and open to change.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public class ColorBackground extends SlideTransition {

    public final ColorDrawable colorDrawable;
    public int color;
    public boolean colorFixed;

    public ColorBackground(int colorProp) {
        super(colorProp);
        this.colorDrawable = new ColorDrawable();
        this.color = 0;
    }

    /** Constructor that fixes the color, so later color changes are ignored. */
    public ColorBackground(int position, int color) {
        this(position);
        this.colorFixed = true;
        ColorDrawable colorDrawable = this.colorDrawable;
        // The update is skipped when the value equals the current colour, and color starts at 0,
        // so passing 0 here leaves the drawable unset and the state background untouched while
        // still fixing the colour.
        if (this.color != color) {
            this.color = color;
            colorDrawable.setColor(color);
            HighlightStyle style = this.state;
            style.background = colorDrawable;
            AnimatorTarget animator = style.animator;
            if (animator != null) {
                ((View) animator.view).setBackground(colorDrawable);
            }
        }
    }

    @Override
    public final void onSideChanged(int side) {
        // The incoming int is used directly as the new colour; a fixed colour or an unchanged
        // value does nothing.
        if (!this.colorFixed && this.color != side) {
            this.color = side;
            ColorDrawable trimmed = this.colorDrawable;
            trimmed.setColor(side);
            HighlightStyle hidden = this.state;
            hidden.background = trimmed;
            AnimatorTarget target = hidden.animator;
            // Without an animator target the drawable is only stored in the state and no view is
            // touched.
            if (target != null) {
                ((View) target.view).setBackground(trimmed);
            }
        }
    }
}
