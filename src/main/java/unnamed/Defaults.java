/*
 * Exposes a constant zero and reads BaseDefaults.VALUE in the static initializer.
 */
package unnamed;

public abstract class Defaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        int baseValue = BaseDefaults.VALUE;
    }
}
