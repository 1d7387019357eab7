package app.core2;

import android.os.SystemClock;

public abstract class BootTime {

    public static final int marker = 0;

    // Wall-clock time at which the device booted.
    public static final long bootTimeMillis;

    static {
        long currentTimeMillis = System.currentTimeMillis();
        // Computed once at class load from wall clock minus time since boot. Later wall-clock
        // changes do not update it.
        bootTimeMillis = currentTimeMillis - SystemClock.elapsedRealtime();
    }
}
