/*
 * Suspend lambda that receives a response wrapper and, on success, copies study progress into the
 * fragment. It updates up to three progress cards and the action button. Nothing suspends: invoke
 * creates a fresh instance holding the wrapper and runs invokeSuspend straight through, returning
 * Unit.
 */
package unnamed;

import com.cyraren.archaism.data.StudyProgress;
import com.cyraren.archaism.data.StudyProgressResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LoadStudyProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStudyProgressCoroutine loadStudyProgressCoroutine = new LoadStudyProgressCoroutine(this.fragment, continuation);
        loadStudyProgressCoroutine.value = obj;
        return loadStudyProgressCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        LoadStudyProgressCoroutine coroutine = (LoadStudyProgressCoroutine) create(responseWrapper, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) this.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Wrappers other than Success leave the fragment unchanged.
        if (responseWrapper instanceof ResponseWrapper.Success) {
            StudyProgressResponse response = (StudyProgressResponse) ((ResponseWrapper.Success) responseWrapper).data;
            StudyHomeFragment studyHomeFragment = this.fragment;
            studyHomeFragment.latestProgress = response;
            studyHomeFragment.taskList = CollectionsKt.toList((Iterable) response.getDisplayPlans());
            // Week plans are cleared when plans are disabled and reloaded below only when they are
            // enabled, so no earlier plans stay behind.
            if (!response.isStudyTemplateConfirmed()) {
                studyHomeFragment.weekPlans = null;
            }
            // Cards 0, 1 and 2 take the lesson, appreciation and recitation progress. A card whose
            // progress is null is left untouched.
            StudyProgress b = response.getLessonProgress();
            if (b != null) {
                studyHomeFragment.updateCardSubtitle(0, StudyHomeFragment.Companion.formatNextLesson(b.getNextLessonName()));
                studyHomeFragment.updateCardProgress(0, b.getCompletedCount(), b.getTotalCount());
            }
            StudyProgress a = response.getAppreciationProgress();
            if (a != null) {
                // The appreciation card's subtitle uses the next appreciation, not the next lesson.
                studyHomeFragment.updateCardSubtitle(1, StudyHomeFragment.Companion.formatNextLesson(a.getNextAppreciationName()));
                studyHomeFragment.updateCardProgress(1, a.getCompletedCount(), a.getTotalCount());
            }
            // The recitation card gets progress only, with no subtitle.
            StudyProgress c = response.getPoemRecitationProgress();
            if (c != null) {
                studyHomeFragment.updateCardProgress(2, c.getCompletedCount(), c.getTotalCount());
            }
            studyHomeFragment.updateActionButton(response);
            if (response.isStudyTemplateConfirmed()) {
                studyHomeFragment.getViewModel().requestWeekPlans();
            }
        }
        return Unit.INSTANCE;
    }
}
