/*
 * Missing from the first commit; written from its caller (PoemCardView.bindData collects the audio
 * view model's playlist state with it) and from the older layer's card collector (CardStateCollector
 * kind 1) it stands for. On each PlayListState the card's rows are redrawn, so the row whose audio
 * plays shows it, and the list scrolls to the row whose CardContent has the playing url (position
 * -1, no scroll, when no row has it).
 */
package unnamed;

import com.cyraren.archaism.data.CardContent;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayCompletionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PoemCardView host;

    public PlayCompletionJob(PoemCardView host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object param, Continuation continuation) {
        PlayCompletionJob job = new PlayCompletionJob(this.host, continuation);
        job.result = param;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AudioPlayerViewModel.PlayListState state = (AudioPlayerViewModel.PlayListState) this.result;
        ResultKt.throwOnFailure($result);
        ArticleList rows = this.host.listener;
        rows.notifyBinders(adapter -> {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        int currentIndex = state.currentIndex;
        if (currentIndex >= 0 && currentIndex < state.playList.size()) {
            Object url = state.playList.get(currentIndex);
            List items = rows.items;
            for (int position = 0; position < items.size(); position++) {
                Object row = items.get(position);
                if (row instanceof CardContent && Intrinsics.areEqual(((CardContent) row).getAudioUrl(), url)) {
                    this.host.binding.list.smoothScrollToPosition(position);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param, Object $result) {
        PlayCompletionJob job = (PlayCompletionJob) create(param, (Continuation) $result);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
