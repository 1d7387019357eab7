/*
 * Reacts to the audio player for CourseSegmentView. Type 0 receives PlayerState values and type 1
 * receives PlayListState values. Each emission goes through invoke, which uses create to make a
 * fresh instance holding the value and runs invokeSuspend on it at once with Unit. Type 0 marks
 * the segment finished and clears playback when the last playlist entry completes. Type 1
 * refreshes the rows and passes the playing sentence's row position to the list. Both write to the
 * view's binding and sentenceList, and type 0 also writes finished.
 */
package app.course;

import com.cyraren.archaism.data.Sentence;

import java.util.Iterator;
import java.util.List;

import app.core.TaggedHolder;
import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayListState;
import app.lesson.PlayerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SegmentPlayObserver extends SuspendLambda implements Function2 {
    /**
     * The emitted value, set by create before invokeSuspend reads it.
     */
    public Object value;
    /**
     * 0 selects the PlayerState branch and any other value the playlist branch. create copies this
     * as 0 or 1.
     */
    public final int type;
    public final CourseSegmentView view;

    public SegmentPlayObserver(CourseSegmentView view, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (type) {
            case 0:
                {
                    SegmentPlayObserver observer = new SegmentPlayObserver(view, continuation, 0);
                    observer.value = value;
                    return observer;
                }
            default:
                {
                    SegmentPlayObserver observer = new SegmentPlayObserver(view, continuation, 1);
                    observer.value = value;
                    return observer;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0:
                {
                    PlayerState state = (PlayerState) this.value;
                    // throwOnFailure rethrows if result holds a failure. invoke always passes
                    // Unit, so here it returns normally.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Once the last sentence of the playlist has finished, mark the segment as done.
                    if (state == PlayerState.COMPLETED) {
                        CourseSegmentView view = this.view;
                        // Reads the current playlist state from the flow, since this branch only
                        // receives the PlayerState.
                        PlayListState listState = (PlayListState) ((MutableStateFlow) view.getViewModelAudioPlay().playlist.flow).h();
                        // With 5 URLs, currentIndex 4 passes (4 >= 4) and 3 does not. With an
                        // empty playlist the bound is -1, so an index of -1 or more counts as
                        // last.
                        if (listState.currentIndex >= listState.playList.size() - 1) {
                            view.finished = true;
                            view.getBinding().next.setSelected(true);
                            // Rows are reset with finished already true. The player then gets an
                            // empty list with 4, and the play button shows not playing.
                            view.sentenceList.notifyDataReset();
                            AudioPlayerViewModel.playUrlsFromIndex(view.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                            view.getBinding().play.setPlaying(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlayListState listState = (PlayListState) this.value;
                    kotlin.ResultKt.throwOnFailure(result);
                    CourseSegmentView view = this.view;
                    TaggedHolder sentenceList = view.sentenceList;
                    // Every playlist emission resets the list data, even when currentIndex is
                    // negative.
                    sentenceList.notifyDataReset();
                    int current = listState.currentIndex;
                    // A negative currentIndex skips the lookup; otherwise currentIndex must lie
                    // within playList.
                    if (current >= 0) {
                        String url = (String) listState.playList.get(current);
                        // index counts every row, not just sentences, so it is the row's position
                        // in the list. With rows Segment, SubTitle, S1, S2 and S2's URL playing,
                        // it ends at 3. When URLs repeat, the first Sentence wins. areEqual also
                        // matches two null URLs.
                        Iterator iterator = ((List) sentenceList.items).iterator();
                        int index = 0;
                        // Scroll to the sentence whose audio is playing, or -1 if none matches.
                        while (true) {
                            if (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (!(item instanceof Sentence && Intrinsics.areEqual(((Sentence) item).getAudioUrl(), url))) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            // The found position, or -1, is handed to list.h0.
                            view.getBinding().list.h0(index);
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Runs the whole body synchronously with Unit as the result and returns Unit. p2 only becomes
     * the new instance's continuation.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                {
                    PlayerState state = (PlayerState) p1;
                    SegmentPlayObserver observer = (SegmentPlayObserver) create(state, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    observer.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PlayListState listState = (PlayListState) p1;
                    SegmentPlayObserver observer = (SegmentPlayObserver) create(listState, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    observer.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
