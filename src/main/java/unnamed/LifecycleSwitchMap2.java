/*
 * Builds a table from c52 ordinals to the case numbers 1, 2 and 3 for ON_START, ON_STOP and
 * ON_DESTROY. Every other ordinal maps to 0.
 */
package unnamed;

public abstract class LifecycleSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$c52;

    static {
        int[] map = new int[c52.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed, and the
        // remaining entries are still filled.
        try {
            map[c52.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[c52.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[c52.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$c52 = map;
    }
}
