/*
 * Two-value mode that is either FULL or HIDDEN, with nothing in between.
 */
package unnamed;

public enum VisibilityMode {
    FULL,
    HIDDEN,
}
