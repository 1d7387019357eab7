/*
 * Enum whose only constant is TARGET_EMPTY.
 */
package unnamed;

public enum TargetMode {
    TARGET_EMPTY;

    private TargetMode() {
    }
}
