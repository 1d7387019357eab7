/*
 * Holds the analytics key, decoded once and cached by ArchaismApplication.onCreate or
 * AppInitializer.initThirdPartySdks, whichever runs first, and the channel both pass to
 * UMConfigure.
 */
package unnamed;

public final class DispatchersProvider {
    /** Null until the first decode; afterwards the cached key. */
    public static String appKey;

    private DispatchersProvider() {
    }

    /** Channel name for analytics; the older layer passes "Default" to the same UMConfigure.init. */
    public static String getChannel() {
        return "Default";
    }
}
