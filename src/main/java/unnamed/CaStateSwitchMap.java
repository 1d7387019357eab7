/*
 * Fills enum-ordinal lookup tables for switch statements in the static initializer. Each entry
 * sits in its own try block, so a NoSuchFieldError for a missing constant leaves the other entries
 * filled.
 */
package unnamed;

public abstract class CaStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$WorkState;

    static {
        int[] stateMap = new int[WorkState.values().length];
        try {
            stateMap[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            WorkState state = WorkState.IDLE;
            stateMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] modeMap = new int[ModeKind.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$WorkState = stateMap;
    }
}
