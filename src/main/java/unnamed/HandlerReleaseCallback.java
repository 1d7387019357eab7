/*
 * Ties a SessionListener to a PlaybackConfig. release does no work itself; it hands the host's
 * handler and a TaskRunnable built from 14 and this object to i64.M.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public class HandlerReleaseCallback implements ResourceTarget {
    public final SessionListener config;
    public final PlaybackConfig host;
    public Session listener;
    public boolean canceled;

    public HandlerReleaseCallback(PlaybackConfig host, SessionListener config) {
        this.host = host;
        this.config = config;
    }
    
    @Override // ResourceTarget
    public final void release() {
        Handler handler = this.host.handler;
        // A null handler fails here with NullPointerException.
        Objects.requireNonNull(handler);
        i64.M(handler, new TaskRunnable(14, this));
    }
}
