/*
 * Missing from the first commit; written from its one caller, AuthInterceptor, whose timestamp
 * parameter is elapsedRealtime plus offset. offset is the wall-clock time at boot, taken once when
 * the class loads (as the older layer's app.core2.BootTime computes it), so the sum is the current
 * time in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeConstants {
    public static final long offset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    private TimeConstants() {
    }
}
