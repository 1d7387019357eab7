/*
 * Mutable holder of highlight appearance values (animator, background, text colour and size,
 * alpha, scale, shape) with no logic of its own.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class HighlightStyle {
    public HighlightAnimator animator;
    public ColorDrawable background;
    public boolean enabled;
    public int textColor;
    public int textSize;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public Insets2 shape;
}
