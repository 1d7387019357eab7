/*
 * Process-wide push switch (missing from the first commit; written from GetuiIntentService, which
 * posts no notification while muted is set). Nothing in the first commit sets it.
 */
package unnamed;

public final class PushSwitches {
    public static boolean muted;

    private PushSwitches() {
    }
}
