/*
 * Handles MediaPlayer's prepared callback for an AudioPlayerViewModel. Depending on pendingPlay,
 * it either starts playback and publishes PLAYING, or leaves the player stopped and publishes
 * PAUSED.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioPlayerViewModel owner;

    public PlayerPreparedListener(AudioPlayerViewModel audioPlayerViewModel) {
        this.owner = audioPlayerViewModel;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayerViewModel audioPlayerViewModel = this.owner;
        MediaPlayer mediaPlayer2 = audioPlayerViewModel.mediaPlayer;
        MutableStateFlow playState;
        // Ignore callbacks from a player that has since been replaced.
        if (mediaPlayer2 == mediaPlayer) {
            playState = audioPlayerViewModel.playState;
            // With pendingPlay set, start() is never called here, so playback stays off until
            // something else starts it.
            if (audioPlayerViewModel.pendingPlay) {
                playState.setValue(PlayerState.PAUSED);
                return;
            }
            // start() runs before the state is published, so observers never see PLAYING for a
            // player that has not been started yet.
            mediaPlayer.start();
            playState.setValue(PlayerState.PLAYING);
        }
    }
}
