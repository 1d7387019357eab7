/*
 * Callback2 that, given a CachePair, hands a stored time to the player. It acts only when the
 * store also holds a pending PlayerState. In that case it marks the PlaybackRenderer listener
 * released and posts a PlayerEventTask carrying timeMs to the holder's handler.
 */
package unnamed;

import android.os.Handler;

public final class SeekCallback implements Callback2 {
    public final long timeMs;

    public SeekCallback(long j) {
        this.timeMs = j;
    }

    @Override // unnamed.Callback2
    public final void invoke(Object obj) {
        CachePair cachePair = (CachePair) obj;
        CacheStore store = cachePair.store;
        // Only the store's current entry reports the position
        if (cachePair == store.current) {
            PlayerState playerState = store.pending;
            if (playerState != null) {
                PlaybackRenderer renderer = (PlaybackRenderer) playerState.listener;
                renderer.released = true;
                PlayerHolder playerHolder = renderer.playerHolder;
                Handler handler = playerHolder.handler;
                // With no handler, nothing is posted, though released has already been set to
                // true.
                if (handler != null) {
                    handler.post(new PlayerEventTask(playerHolder, this.timeMs));
                }
            }
        }
    }
}
