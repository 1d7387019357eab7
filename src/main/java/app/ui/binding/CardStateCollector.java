/*
 * Coroutine callbacks that keep a CardView in step with the audio player: type 0 reacts to each
 * PlayerState, type 1 to each PlayListState. CardView.bindData starts one of each on its scope.
 * For every emitted value, invoke builds a fresh instance holding that value through create and
 * runs invokeSuspend once. Type 0 resets the player and play button after the last item completes;
 * type 1 resets the list data and then finds the row for the current audio URL.
 */
package app.ui.binding;

import com.cyraren.archaism.data.CardContent;

import flow.ObservableState;
import app.core.TaggedHolder;
import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayListState;
import app.lesson.PlayerState;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CardStateCollector extends SuspendLambda implements Function2 {
    /**
     * Emitted value, set by create; the instance CardView builds leaves it null.
     */
    public Object value;
    public final int type;
    public final CardView cardView;

    public CardStateCollector(CardView cardView, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.cardView = cardView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                CardStateCollector cardStateCollector = new CardStateCollector(this.cardView, continuation, 0);
                cardStateCollector.value = obj;
                return cardStateCollector;
            default:
                CardStateCollector cardStateCollector2 = new CardStateCollector(this.cardView, continuation, 1);
                cardStateCollector2.value = obj;
                return cardStateCollector2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CardStateCollector cardStateCollector = (CardStateCollector) create((PlayerState) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // Runs the body directly with Unit as the resume result; the body has no
                // suspension points, so it finishes within this call.
                cardStateCollector.invokeSuspend(unit);
                return unit;
            default:
                CardStateCollector cardStateCollector2 = (CardStateCollector) create((PlayListState) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                cardStateCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index;
        switch (this.type) {
            case 0:
                PlayerState playerState = (PlayerState) this.value;
                // Rethrows if the coroutine resumed with a failure instead of a value.
                kotlin.ResultKt.throwOnFailure(obj);
                // Once the last item of the playlist completes, reset playback.
                if (playerState == PlayerState.COMPLETED) {
                    CardView cardView = this.cardView;
                    PlayListState playListState = (PlayListState) ((ObservableState) cardView.getViewModelAudioPlay().playlist.source).getValue();
                    // True when the completed item is the last one: size 3 and index 2 give 2 >=
                    // 2.
                    if (playListState.currentIndex >= playListState.playList.size() - 1) {
                        AudioPlayerViewModel.playUrlsWithDefaults(cardView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                        cardView.getBinding().playButton.setPlaying(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                PlayListState playListState2 = (PlayListState) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // The data source reset runs on every playlist emission, even when currentIndex is
                // below zero.
                CardView cardView2 = this.cardView;
                ((TaggedHolder) cardView2.getDataSource()).notifyDataReset();
                int currentIndex = playListState2.currentIndex;
                if (currentIndex >= 0) {
                    // Scroll the list to the content that is being played.
                    String str = (String) playListState2.playList.get(currentIndex);
                    // Position counts every row, including titles, quotes and footers, not only
                    // CardContent rows. Example: rows [title, quote, explanation, footer, c1, c2]
                    // with c2's URL give 5; no match gives -1, which is still passed on.
                    Iterator it = ((List) ((TaggedHolder) cardView2.getDataSource()).primary).iterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        Object next = it.next();
                        if (!(next instanceof CardContent ? Intrinsics.areEqual(((CardContent) next).getAudioUrl(), str) : false)) {
                            position++;
                        } else {
                            index = position;
                            break;
                        }
                    }
                    cardView2.getBinding().cardList.h0(index);
                }
                return Unit.INSTANCE;
        }
    }
}
