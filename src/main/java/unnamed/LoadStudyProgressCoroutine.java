/*
 * Suspend lambda that receives a response wrapper and, on success, copies study progress into the
 * fragment. It updates up to three progress cards and the action button. Nothing suspends: invoke
 * creates a fresh instance holding the wrapper and runs invokeSuspend straight through, returning
 * Unit.
 */
package unnamed;

import com.cyraren.archaism.data.StudyProgress;
import com.cyraren.archaism.data.StudyProgressResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class LoadStudyProgressCoroutine extends SuspendBlock implements BiSuspendFunction {
    /**
     * The lambda's argument, set only by create.
     */
    public Object value;
    public final StudyHomeFragment fragment;

    public LoadStudyProgressCoroutine(StudyHomeFragment studyHomeFragment, Continuation continuation) {
        // Arity 2 counts the response and the continuation.
        super(2, continuation);
        this.fragment = studyHomeFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LoadStudyProgressCoroutine loadStudyProgressCoroutine = new LoadStudyProgressCoroutine(this.fragment, continuation);
        loadStudyProgressCoroutine.value = obj;
        return loadStudyProgressCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        LoadStudyProgressCoroutine coroutine = (LoadStudyProgressCoroutine) create((Continuation) continuation, responseWrapper);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) this.value;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Wrappers other than Success leave the fragment unchanged.
        if (responseWrapper instanceof ResponseWrapper.Success) {
            StudyProgressResponse response = (StudyProgressResponse) ((ResponseWrapper.Success) responseWrapper).data;
            StudyHomeFragment studyHomeFragment = this.fragment;
            studyHomeFragment.progressResponse = response;
            studyHomeFragment.taskList = CollectionsKt.toList((Iterable) response.getTasks());
            // Week plans are cleared when plans are disabled and reloaded below only when they are
            // enabled, so no earlier plans stay behind.
            if (!response.isPlanEnabled()) {
                studyHomeFragment.weekPlans = null;
            }
            // Cards 0, 1 and 2 take the primary, secondary and tertiary progress. A card whose
            // progress is null is left untouched.
            StudyProgress b = response.getPrimaryProgress();
            if (b != null) {
                studyHomeFragment.updateCardSubtitle(0, StudyHomeFragment.formatNextLesson(b.getNextLesson()));
                studyHomeFragment.updateCardProgress(0, b.getCompleted(), b.getTotal());
            }
            StudyProgress a = response.getSecondaryProgress();
            if (a != null) {
                // The secondary card's subtitle uses the next item, not the next lesson.
                studyHomeFragment.updateCardSubtitle(1, StudyHomeFragment.formatNextLesson(a.getNextItem()));
                studyHomeFragment.updateCardProgress(1, a.getCompleted(), a.getTotal());
            }
            // The tertiary card gets progress only, with no subtitle.
            StudyProgress c = response.getTertiaryProgress();
            if (c != null) {
                studyHomeFragment.updateCardProgress(2, c.getCompleted(), c.getTotal());
            }
            studyHomeFragment.updateActionButton(response);
            if (response.isPlanEnabled()) {
                studyHomeFragment.getViewModel().loadPlans();
            }
        }
        return Unit.INSTANCE;
    }
}
