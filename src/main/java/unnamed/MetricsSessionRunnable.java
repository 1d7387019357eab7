/*
 * Runs once to open a media metrics playback session and attach its log session id to the player's
 * id holder. If the metrics service is absent, it logs a warning and stops. Otherwise the session
 * listener may be added to the player's analytics listeners, and the id is stored inside a lock on
 * the holder.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import androidx.media3.common.util.Assertions;

public final class MetricsSessionRunnable implements Runnable {
    public final Context context;
    public final boolean captureMetrics;
    public final androidx.media3.exoplayer.a player;
    public final PlaybackIdHolder playbackIds;

    public MetricsSessionRunnable(Context context, boolean captureMetrics, androidx.media3.exoplayer.a player, PlaybackIdHolder playbackIds) {
        this.context = context;
        this.captureMetrics = captureMetrics;
        this.player = player;
        this.playbackIds = playbackIds;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean captureMetrics = this.captureMetrics;
        androidx.media3.exoplayer.a player = this.player;
        PlaybackIdHolder analyticsCollector = this.playbackIds;
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        // getSystemService can return null, for example when the service is not available. That
        // case skips the whole setup.
        PlaybackSessionListener playbackSession = mediaMetricsManager == null ? null : new PlaybackSessionListener(context, mediaMetricsManager.createPlaybackSession());
        if (playbackSession == null) {
            Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        // The listener is registered for analytics only when capture was requested. The session id
        // is stored either way.
        if (captureMetrics) {
            AnalyticsHub analytics = (AnalyticsHub) player.t;
            analytics.listeners.add(playbackSession);
        }
        LogSessionId logSessionId = playbackSession.session.getSessionId();
        // Locked on the holder so that the check and the write below happen as one step relative
        // to other code that locks it.
        synchronized (analyticsCollector) {
            PlaybackIdHolder.SessionHolder analyticsPlayerId = analyticsCollector.sessionHolder;
            LogSessionId analyticsLogSessionId = analyticsPlayerId.logSessionId;
            LogSessionId defaultLogSessionId = LogSessionId.LOG_SESSION_ID_NONE;
            // The check requires that no log session id is set yet, so this runnable may assign it
            // only once per holder.
            Assertions.checkState(SessionChecks.isUnset(analyticsLogSessionId));
            analyticsPlayerId.logSessionId = logSessionId;
        }
    }
}
