/*
 * Missing from the first commit; written from its one user LinkSpan, which implements it. Nothing
 * in the tree calls a member through it, so it is a marker only.
 */
package app.ui.animation;

public interface LinkSpanMarker {
}
