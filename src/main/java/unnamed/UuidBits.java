/*
 * Holds two fixed long constants in VALUES; loading the class also constructs an EmptyTable.
 */
package unnamed;

public abstract class UuidBits {
    public static final long[] VALUES = {-9187201950435737345L, -1L};

    static {
        new EmptyTable(0);
    }
}
