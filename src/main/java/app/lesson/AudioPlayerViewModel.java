/*
 * Holds one Android MediaPlayer for a playlist of URL strings and publishes player and playlist
 * state through two MutableStateFlows, each also wrapped in a q0.r_2. playUrls records the list,
 * index and speed and publishes the playlist. It then either stops playback or launches
 * PlayerPrepareCoroutine in the ViewModel scope, which replaces mediaPlayer. pause, resume and
 * release act on whatever player is current, and onCleared releases it when the ViewModel ends.
 */
package app.lesson;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioPlayerViewModel extends ViewModel {
    public MediaPlayer mediaPlayer;
    public List urls;
    /**
     * -1 means no track is selected; playUrls treats any index outside the list as nothing to
     * play.
     */
    public int currentIndex;
    public float playbackSpeed;
    public final MutableStateFlow playerStateFlow;
    public final q0.r_2 playerState;
    public final MutableStateFlow playlistStateFlow;
    public final q0.r_2 playlist;

    public AudioPlayerViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.urls = emptyList;
        this.currentIndex = -1;
        this.playbackSpeed = 1.0f;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(PlayerState.IDLE);
        this.playerStateFlow = stateFlow;
        this.playerState = new q0.r_2(stateFlow);
        MutableStateFlow stateFlow2 = StateFlowKt.MutableStateFlow(new PlayListState(emptyList, -1));
        this.playlistStateFlow = stateFlow2;
        this.playlist = new q0.r_2(stateFlow2);
    }

    /**
     * Always plays at speed 1.0. The index is 0 when bit 2 of the flags is set and -1 otherwise;
     * -1 lies outside any list, so playUrls releases the player and emits STOPPED.
     */
    public static void playUrlsFromIndex$default(AudioPlayerViewModel audioPlayerViewModel, List list, int i2) {
        int i = (i2 & 2) != 0 ? 0 : -1;
        audioPlayerViewModel.playUrls(list, i, 1.0f);
    }

    @Override
    public final void onCleared() {
        release();
    }

    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Only a playing player is paused, so PAUSED is never emitted when nothing is playing.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        this.playerStateFlow.i(PlayerState.PAUSED);
    }

    public final void playUrls(List list, int i, float f) {
        Intrinsics.checkNotNullParameter(list, "urls");
        this.urls = list;
        this.currentIndex = i;
        this.playbackSpeed = f;
        // The playlist is published before the bounds check, so observers receive it even when the
        // index is invalid.
        this.playlistStateFlow.i(new PlayListState(list, i));
        // Example: a three-URL list with index 3 fails i >= size, so the old player is released
        // and the state becomes STOPPED.
        if (list.isEmpty() || i < 0 || i >= list.size()) {
            release();
            this.playerStateFlow.i(PlayerState.STOPPED);
        } else {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerPrepareCoroutine(this, f, (String) list.get(i), null));
        }
    }

    public final void release() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // Clearing the field makes a later release, pause or resume do nothing until a new player
        // is stored.
        this.mediaPlayer = null;
    }

    public final void resume() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Resumes only an existing player that is not already playing, and only then emits
        // PLAYING.
        if (mediaPlayer == null || mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
        this.playerStateFlow.i(PlayerState.PLAYING);
    }
}
