/*
 * Starts playback on the MediaPlayer given at construction once it reports prepared; the player
 * argument passed to onPrepared is not used.
 */
package app.lesson;

import android.media.MediaPlayer;

public final class PreparedStarter implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PreparedStarter(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.player.start();
    }
}
