/*
 * Three orientation values, with NONE first in ordinal order.
 */
package unnamed;

public enum Orientation {
    NONE,
    HORIZONTAL,
    VERTICAL
}
