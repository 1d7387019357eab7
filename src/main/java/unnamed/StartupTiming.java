/*
 * Startup timing shared by ArchaismApplication.attachBaseContext and
 * AppInitializer.initThirdPartySdks: process start and attach times are recorded once
 * (initialized guards them), initNanos marks when SDK setup reached the timing step, and callback
 * is the ErrorCallback set there. Times are elapsed-realtime nanoseconds.
 */
package unnamed;

public final class StartupTiming {
    public static boolean initialized;
    public static long processStartNanos;
    public static long attachNanos;
    public static long initNanos;
    public static ErrorCallback callback;

    private StartupTiming() {
    }
}
