/*
 * Possible scroll axes: none, horizontal or vertical.
 */
package app.ui.animation;

public enum ScrollDirection {
    NONE,
    HORIZONTAL,
    VERTICAL,
}
