/*
 * Lists two progress display modes, PERCENT and INDEX, with no fields or behavior of their own.
 */
package unnamed;

public enum ProgressDisplayMode {
    PERCENT,
    INDEX
}
