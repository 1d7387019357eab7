/*
 * Coroutine step run for each player state emitted while a course segment is shown. When playback
 * completes on the last playlist item, it switches the view to translation mode, clears the
 * subtitles, resets the playlist and shows the play button as stopped. invoke makes a fresh
 * instance carrying the state through e and then runs g at once. Every path returns the unit
 * value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AudioCompletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CourseSegmentView fragment;

    public AudioCompletionCoroutine(CourseSegmentView fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioCompletionCoroutine coroutine = new AudioCompletionCoroutine(this.fragment, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        PlayerState state = (PlayerState) this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        if (state == PlayerState.COMPLETED) {
            CourseSegmentView fragment = this.fragment;
            // With a three-item list, completion at index 0 or 1 does nothing, and index 2 meets 2
            // >= 2. An empty list gives size - 1 = -1, so any index triggers the reset.
            AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) fragment.getViewModelAudioPlay().playListStateFlow.getValue();
            // The last item has finished: show the translation and stop playback
            if (playListState.currentIndex >= playListState.playList.size() - 1) {
                fragment.showTranslation = true;
                fragment.getBinding().translate.setSelected(true);
                fragment.currentSubtitles.reset();
                AudioPlayerViewModel.loadDefault(fragment.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                fragment.getBinding().play.setPlaying(false);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        AudioCompletionCoroutine coroutine = (AudioCompletionCoroutine) this.create((PlayerState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The emitted state is stored in result by e before g reads it, and g's argument is only
        // the unit outcome.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
