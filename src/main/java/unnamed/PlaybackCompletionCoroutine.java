/*
 * Suspend block run for each player state emitted by the audio view model. invoke builds a fresh
 * copy through create carrying that state, then runs invokeSuspend straight away. Only a COMPLETED
 * state at or past the last play list index resets the player with an empty list and switches the
 * play button off.
 */
package unnamed;

import com.cyraren.archaism.widget.CustomButton;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Listens for playback completion; once the last item of the play list has finished, resets the player and the play button */
public final class PlaybackCompletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State handed in by create and read back as a PlayerState when the block runs.
     */
    public Object value;
    public final AppreciationPoetryAnalysisView owner;

    public PlaybackCompletionCoroutine(AppreciationPoetryAnalysisView view, Continuation continuation) {
        super(2, continuation);
        this.owner = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackCompletionCoroutine coroutine = new PlaybackCompletionCoroutine(this.owner, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlayerState state = (PlayerState) this.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before any player or view state is touched.
        ResultKt.throwOnFailure(result);
        if (state == PlayerState.COMPLETED) {
            AppreciationPoetryAnalysisView view = this.owner;
            AudioPlayerViewModel.PlayListState playListState =
                    (AudioPlayerViewModel.PlayListState) view.getViewModelAudioPlay().playListStateFlow.getValue();
            // The last index is size minus 1. With 3 items, index 2 triggers the reset and index 1
            // does not. An empty list gives -1, so any index from 0 up resets.
            if (playListState.currentIndex >= playListState.playList.size() - 1) {
                view.getViewModelAudioPlay().load(EmptyList.INSTANCE);
                CustomButton playButton = view.getBinding().playButton;
                if (playButton != null) {
                    playButton.setPlaying(false);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerState state = (PlayerState) obj;
        // Each call gets its own copy, so the state kept in value is never shared between
        // emissions.
        PlaybackCompletionCoroutine coroutine = (PlaybackCompletionCoroutine) create(state, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
