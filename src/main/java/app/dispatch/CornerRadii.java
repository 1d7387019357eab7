/*
 * Per-corner radii that a configurer fills in before GradientDrawableFactory reads them.
 */
package app.dispatch;

public final class CornerRadii {

    public int topLeft;
    public int topRight;
    public int bottomLeft;
    public int bottomRight;

}
