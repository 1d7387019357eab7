/*
 * Receives position changes and per-track time changes, and answers seek requests with a boolean
 * result.
 */
package unnamed;

public interface PlaybackSink {
    void onPositionChanged(long positionMs);

    void onTrackTimeChanged(int trackIndex, long timeMs);

    boolean onSeekRequested(InputSource input, long seekTimeMs);
}
