/*
 * Reacts to audio play-list state by scrolling the poetry analysis list to the item for the entry
 * now playing. invoke creates a fresh instance holding the state and runs invokeSuspend at once.
 * The body never suspends, so each call completes synchronously and returns Unit. The view's text
 * buffer is refreshed before the search, whatever the state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExamSearchScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final AppreciationPoetryAnalysisView analysisView;

    public ExamSearchScrollCoroutine(AppreciationPoetryAnalysisView view, Continuation continuation) {
        super(2, continuation);
        this.analysisView = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExamSearchScrollCoroutine coroutine = new ExamSearchScrollCoroutine(this.analysisView, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) this.result;
        Object coroutineSuspend = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AppreciationPoetryAnalysisView view = this.analysisView;
        ArticleList textBuffer = view.textBuffer;
        textBuffer.invalidateAll();
        int currentIndex = playListState.currentIndex;
        List playList = playListState.playList;
        // An out-of-range index, such as -1 or any index into an empty list, skips the search.
        if (currentIndex >= 0 && currentIndex < playList.size()) {
            String key = (String) playList.get(currentIndex);
            // Find the position of the analysis item that belongs to the playing entry.
            Iterator iterator = textBuffer.items.iterator();
            // i counts every item, matching or not, so it ends as the first match's list position,
            // or -1 when nothing matches. Example: items header, wrapper a, wrapper b, with b
            // playing, give 2.
            int i = 0;
            while (true) {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!(item instanceof AppreciationPoetryAnalysisView.AnalysisTextWrapper) || !Intrinsics.areEqual(((AppreciationPoetryAnalysisView.AnalysisTextWrapper) item).analysisText.getMp3Url(), key)) {
                        i++;
                        continue;
                    }
                } else {
                    i = -1;
                }
                if (i >= 0) {
                    // Only a match scrolls; with no match the list stays where it is.
                    AppreciationPoetryAnalysisView.analysisListOf(view).scrollToPosition(i);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) obj;
        ExamSearchScrollCoroutine coroutine = (ExamSearchScrollCoroutine) create(playListState, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
