/*
 * Starts playback once a MediaPlayer has finished preparing, and reports PLAYING to the
 * AudioPlayerViewModel.
 */
package app.lesson;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;
    public final AudioPlayerViewModel viewModel;

    public PreparedListener(MediaPlayer mediaPlayer, AudioPlayerViewModel viewModel) {
        this.mediaPlayer = mediaPlayer;
        this.viewModel = viewModel;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Starts the player captured in the constructor rather than the one passed to this
        // callback, and playerStateFlow gets PLAYING only after start() returns.
        this.mediaPlayer.start();
        this.viewModel.playerStateFlow.i(PlayerState.PLAYING);
    }
}
