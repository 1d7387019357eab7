/*
 * Reacts to a MediaPlayer finishing, for one of two view models picked by kind: kind 0 reports
 * COMPLETED for an AudioPlayerViewModel and moves on to the next playlist entry, and any other
 * kind sets isPlaying of a VoiceRecordViewModel to false.
 */
package app.lesson;

import android.media.MediaPlayer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final androidx.lifecycle.ViewModel owner;

    /**
     * Must match the owner's type: 0 needs an AudioPlayerViewModel and any other value a
     * VoiceRecordViewModel, or the cast in onCompletion fails.
     */
    public final int kind;

    public CompletionListener(androidx.lifecycle.ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.owner;
                audioPlayerViewModel.playerStateFlow.i(PlayerState.COMPLETED);
                // Advance to the next track when one is left in the playlist
                if (!audioPlayerViewModel.urls.isEmpty() && audioPlayerViewModel.currentIndex + 1 < audioPlayerViewModel.urls.size()) {
                    // The index is raised first, so the playlist state and the URL below both use
                    // the new position; with three URLs and currentIndex 1 it moves to 2, and at
                    // index 2 the test 3 < 3 fails and nothing more is started.
                    audioPlayerViewModel.currentIndex++;
                    audioPlayerViewModel.playlistStateFlow.i(new PlayListState(audioPlayerViewModel.urls, audioPlayerViewModel.currentIndex));
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(audioPlayerViewModel);
                    String str = (String) audioPlayerViewModel.urls.get(audioPlayerViewModel.currentIndex);
                    // The next track is prepared in a coroutine on the view model's scope, and the
                    // current playbackSpeed is passed along to it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerPrepareCoroutine(audioPlayerViewModel, audioPlayerViewModel.playbackSpeed, str, null));
                }
                break;
            default:
                ((VoiceRecordViewModel) this.owner).isPlaying.setValue(Boolean.FALSE);
                break;
        }
    }
}
