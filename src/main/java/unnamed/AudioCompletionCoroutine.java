/*
 * Coroutine step run for each player state emitted while a course segment is shown. When playback
 * completes on the last playlist item, it switches the view to translation mode, clears the
 * subtitles, resets the playlist and shows the play button as stopped. invoke makes a fresh
 * instance carrying the state through e and then runs g at once. Every path returns the unit
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AudioCompletionCoroutine extends pv3 implements Function2<Object, Object, Object> {
    public Object result;
    public final CourseSegmentView fragment;

    public AudioCompletionCoroutine(CourseSegmentView fragment, e60 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final e60 e(e60 continuation, Object value) {
        AudioCompletionCoroutine coroutine = new AudioCompletionCoroutine(this.fragment, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object g(Object outcome) {
        PlayerState state = (PlayerState) this.result;
        j70 suspended = j70.COROUTINE_SUSPENDED;
        bp4.c0(outcome);
        if (state == PlayerState.COMPLETED) {
            CourseSegmentView fragment = this.fragment;
            // With a three-item list, completion at index 0 or 1 does nothing, and index 2 meets 2
            // >= 2. An empty list gives size - 1 = -1, so any index triggers the reset.
            AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) fragment.getViewModelAudioPlay().playListFlow.a.getValue();
            // The last item has finished: show the translation and stop playback
            if (playListState.currentIndex >= playListState.playList.size() - 1) {
                fragment.showTranslation = true;
                fragment.getBinding().translationButton.setSelected(true);
                fragment.currentSubtitles.reset();
                AudioPlayerViewModel.updatePlayList(fragment.getViewModelAudioPlay(), sq0.a, 4);
                fragment.getBinding().playButton.setPlaying(false);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        AudioCompletionCoroutine coroutine = (AudioCompletionCoroutine) this.e((e60) continuation, (PlayerState) state);
        Unit unit = Unit.INSTANCE;
        // The emitted state is stored in result by e before g reads it, and g's argument is only
        // the unit outcome.
        coroutine.g(unit);
        return unit;
    }
}
