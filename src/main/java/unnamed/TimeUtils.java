/*
 * Turns a nanosecond timestamp into the milliseconds elapsed since then, as a double.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeUtils {
    public static final int FLAGS = 0;
    /** The device's time zone (ActionRouter 10 reads it). */
    public static final java.util.TimeZone DEFAULT_ZONE = java.util.TimeZone.getDefault();
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    /**
     * j must come from elapsedRealtimeNanos; a mark taken 2,500,000 ns ago gives 2.5.
     */
    public static double elapsedMillis(long j) {
        return (SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_MILLIS;
    }
}
