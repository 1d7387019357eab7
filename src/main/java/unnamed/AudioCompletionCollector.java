/*
 * A coroutine body that watches player state for the poetry learning pane. When playback completes
 * on the last playlist entry, it turns on the translation and keyword displays, selects both
 * toggles, refreshes the items and loads an empty list into the audio view model. Other states,
 * and completions earlier in the playlist, are ignored.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class AudioCompletionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final AppreciationPoetryLearnPane pane;

    public AudioCompletionCollector(AppreciationPoetryLearnPane appreciationPoetryLearnPane, Continuation continuation) {
        super(2, continuation);
        this.pane = appreciationPoetryLearnPane;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioCompletionCollector collector = new AudioCompletionCollector(this.pane, continuation);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds an instance bound to the emitted state and runs it at once. The body never
        // suspends.
        AudioCompletionCollector collector = (AudioCompletionCollector) create((PlayerState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        PlayerState state = (PlayerState) this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption input before the state is acted on.
        ResultKt.throwOnFailure(input);
        if (state == PlayerState.COMPLETED) {
            AppreciationPoetryLearnPane pane = this.pane;
            AudioPlayerViewModel viewModel = pane.audioViewModel;
            // A null audioViewModel counts as uninitialized, and throwUninitialized raises instead
            // of returning. The throw null that follows is never reached.
            if (viewModel != null) {
                AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) viewModel.playListStateFlow.getValue();
                // Last-entry test: an index of 4 in a 5-item list qualifies. For an empty list the
                // bound is -1, so any index passes.
                if (playListState.currentIndex >= playListState.playList.size() - 1) {
                    pane.showTranslate = true;
                    pane.showKeywords = true;
                    pane.getBinding().translate.setSelected(true);
                    pane.getBinding().keyword.setSelected(true);
                    pane.getItems().refresh();
                    AudioPlayerViewModel audioPlayViewModel = pane.audioViewModel;
                    if (audioPlayViewModel != null) {
                        // Once the final entry has played, the player's playlist is replaced with
                        // an empty one, passing 4 through to load.
                        AudioPlayerViewModel.loadDefault(audioPlayViewModel, EmptyList.INSTANCE, 4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
