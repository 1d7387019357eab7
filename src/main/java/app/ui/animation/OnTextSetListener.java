/*
 * Listener type of ExpandableTextView's onTextSetListener property. The view stores no listener (its getter
 * always returns null), so no callback is ever made.
 */
package app.ui.animation;

public interface OnTextSetListener {
}
