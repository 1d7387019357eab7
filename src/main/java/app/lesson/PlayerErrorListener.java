/*
 * Handles MediaPlayer errors for one of two view models chosen by t: 0 passes PlayerState.ERROR to
 * an AudioPlayerViewModel's playerStateFlow, and any other value sets a VoiceRecordViewModel's
 * isPlaying to false.
 */
package app.lesson;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModel;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final int t;

    public final ViewModel value;

    public PlayerErrorListener(ViewModel viewModel, int i) {
        this.t = i;
        this.value = viewModel;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.t) {
            case 0:
                ((AudioPlayerViewModel) this.value).playerStateFlow.i(PlayerState.ERROR);
                // Returning false marks the error as unhandled, so MediaPlayer then calls its
                // OnCompletionListener; the other branch returns true, which suppresses that call.
                return false;
            default:
                ((VoiceRecordViewModel) this.value).isPlaying.setValue(Boolean.FALSE);
                return true;
        }
    }
}
