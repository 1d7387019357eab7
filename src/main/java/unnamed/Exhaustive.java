/*
 * Kotlin's exhaustive-when guard written out by the decompiler: fail() throws the
 * NoWhenBranchMatchedException that a `when` over a sealed type throws on an unknown subtype.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Exhaustive {
    private Exhaustive() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
