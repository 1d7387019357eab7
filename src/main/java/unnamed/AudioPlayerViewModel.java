/*
 * Plays a list of audio tracks through a single MediaPlayer and publishes two observable states.
 * One is the player state (IDLE, PREPARING, PLAYING, PAUSED, STOPPED). The other is the current
 * playlist and index, each held in a PlayerStateHolder and exposed through a FlowDelegate. load
 * records the list, index and speed and publishes the list state. It then either tears the player
 * down for an invalid index or launches PlayTrackCoroutine for the chosen track. play and pause
 * act only on an existing player, and release runs again when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.media.MediaPlayer;

import java.util.List;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;

public final class AudioPlayerViewModel extends ViewModel {
    public MediaPlayer mediaPlayer;
    public final MutableStateFlow<PlayerState> playState;
    public final StateFlow<PlayerState> playStateFlow;
    public final MutableStateFlow<PlayListState> playListState;
    public final StateFlow<PlayListState> playListStateFlow;
    /**
     * Set when pause arrives while the track is still preparing: the prepared track then stays
     * PAUSED instead of starting (PlayTrackCoroutine). play, stop and release clear it.
     */
    public boolean pendingPlay;
    /**
     * Index into playList of the selected track; -1 means nothing is selected.
     */
    public int currentIndex;
    /**
     * Playback speed handed to PlayTrackCoroutine on each load; 1.0 is normal speed.
     */
    public float speed;

    public List<String> playList = EmptyList.INSTANCE;

    public AudioPlayerViewModel() {
        this.currentIndex = -1;
        this.speed = 1.0f;
        MutableStateFlow<PlayerState> playerStateHolder0 = StateFlowKt.MutableStateFlow(PlayerState.IDLE);
        this.playState = playerStateHolder0;
        this.playStateFlow = FlowKt.asStateFlow(playerStateHolder0);
        // The initial list state is the empty list with index -1, so observers see no selection
        // until load runs.
        MutableStateFlow<PlayListState> playerStateHolder1 = StateFlowKt.MutableStateFlow(new PlayListState(this.playList, -1));
        this.playListState = playerStateHolder1;
        this.playListStateFlow = FlowKt.asStateFlow(playerStateHolder1);
    }

    /**
     * Bit 2 of i picks the start index and the speed is always 1.0. For example, i = 2 gives
     * load(list, 0, 1f), while i = 0 gives load(list, -1, 1f), which takes load's out-of-range
     * branch and stops playback.
     */
    public static void loadDefault(AudioPlayerViewModel audioPlayerViewModel, List list, int i) {
        audioPlayerViewModel.load(list, (i & 2) != 0 ? 0 : -1, 1.0f);
    }

    @Override
    public final void onCleared() {
        // Frees the MediaPlayer when the view model is cleared so the native player is not left
        // open.
        this.release();
    }


    public final void pause() {
        MediaPlayer mediaPlayer0 = this.mediaPlayer;
        if (mediaPlayer0 != null) {
            // Only a player that is actually playing is paused and moved to PAUSED; a null player
            // is ignored.
            if(mediaPlayer0.isPlaying()) {
                this.pendingPlay = false;
                mediaPlayer0.pause();
                this.playState.setValue(PlayerState.PAUSED);
                return;
            }
            if (this.playState.getValue() == PlayerState.PREPARING) {
                this.pendingPlay = true;
            }
        }
    }


    public final void load(List list, int i, float f) {
        this.playList = list;
        this.currentIndex = i;
        this.speed = f;
        PlayListState audioPlayerViewModel_PlayListState0 = new PlayListState(list, i);
        // The list state is published before the index is validated, so observers see the new list
        // even when the result is STOPPED.
        this.playListState.setValue(audioPlayerViewModel_PlayListState0);
        // Empty lists and out-of-range indexes stop playback. For example, a 3-item list with i =
        // 3 releases the player and sets STOPPED without launching anything.
        if (list.isEmpty() || i < 0 || i >= list.size()) {
            this.pendingPlay = false;
            this.release();
            this.playState.setValue(PlayerState.STOPPED);
            return;
        }
        String s = (String)list.get(i);
        // Track loading runs in a coroutine in this view model's scope, with the chosen entry and
        // speed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayTrackCoroutine(this,f,s,null));
    }

    /** Starts the list at index at the given speed (the lesson pages' name for load). */
    public final void play(List list, int index, float speed) {
        load(list, index, speed);
    }

    /** play at normal speed; an empty list stops the narration. */
    public final void play(List list, int index) {
        load(list, index, 1.0f);
    }

    /** Loads the list from its first entry at normal speed; an empty list stops the narration. */
    public final void load(List list) {
        load(list, 0, 1.0f);
    }

    public final void release() {
        this.pendingPlay = false;
        MediaPlayer mediaPlayer0 = this.mediaPlayer;
        if (mediaPlayer0 != null) {
            try {
                // stop is called only when playing or paused; any IllegalStateException it throws
                // is swallowed so that release still runs. The field is then cleared, so later
                // play or pause calls do nothing until a new player is set.
                if (mediaPlayer0.isPlaying() || this.playState.getValue() == PlayerState.PAUSED) {
                    mediaPlayer0.stop();
                }
            } catch (IllegalStateException unused) {
            }
            mediaPlayer0.release();
        }
        this.mediaPlayer = null;
    }

    /** Stops playback (CardLambda 8, MistakeReviewFragment): frees the player and publishes STOPPED, as load does for an empty list. */
    public final void stop() {
        this.pendingPlay = false;
        this.release();
        this.playState.setValue(PlayerState.STOPPED);
    }

    public final void play() {
        MediaPlayer mediaPlayer0 = this.mediaPlayer;
        if (mediaPlayer0 == null) {
            return;
        }
        MutableStateFlow<PlayerState> playerStateHolder0 = this.playState;
        // While the player is still preparing, play only drops a pause waiting there, so the track
        // starts once prepared.
        if (playerStateHolder0.getValue() == PlayerState.PREPARING) {
            this.pendingPlay = false;
            return;
        }
        // start runs only when the player is not already playing, so repeated play calls do not
        // publish PLAYING again.
        if (!mediaPlayer0.isPlaying()) {
            this.pendingPlay = false;
            mediaPlayer0.start();
            playerStateHolder0.setValue(PlayerState.PLAYING);
        }
    }


    /**
     * Value type for the published playlist state. Two states are equal when their lists are equal
     * and their indexes match.
     */
    public static final class PlayListState {
        public final List playList;
        public final int currentIndex;

        public PlayListState(List<String> playList, int currentIndex) {
            // Null check: a null list throws NullPointerException here.
            playList.getClass();
            this.playList = playList;
            this.currentIndex = currentIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlayListState) {
                    PlayListState state = (PlayListState) other;
                    if (this.playList.equals(state.playList) && this.currentIndex == state.currentIndex)
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the list hash with the index. For example, a list hash of 10 and index 2
            // gives 10 * 31 + 2 = 312.
            return this.playList.hashCode() * 31
                    + this.currentIndex;
        }

        @Override
        public final String toString() {
            return "PlayListState(playList=" + this.playList + ", currentIndex=" + this.currentIndex + ")";
        }
    }
}
