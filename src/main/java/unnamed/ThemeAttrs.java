/*
 * A single public static array of fifteen fixed integer values, kept in order.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attrs = {2130969025, 2130969416, 2130969417, 2130969701, 2130969702, 2130969703,
            2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711,
            2130969712};
}
