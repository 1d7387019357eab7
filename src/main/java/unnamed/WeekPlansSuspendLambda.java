/*
 * Coroutine body that takes a week-plans response and applies it to a StudyHomeFragment. create
 * copies the fragment and the incoming response into a fresh instance, and invoke runs that
 * instance's invokeSuspend straight away. A Success response stores the plans and refreshes the
 * week progress, and refreshes the action button only when progress is loaded with a confirmed
 * study template; other responses change nothing.
 */
package unnamed;

import com.cyraren.archaism.data.StudyProgressResponse;
import com.cyraren.archaism.data.WeekPlansResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WeekPlansSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StudyHomeFragment fragment;

    public WeekPlansSuspendLambda(StudyHomeFragment studyHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = studyHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WeekPlansSuspendLambda weekPlansSuspendLambda = new WeekPlansSuspendLambda(this.fragment, continuation);
        // The response travels in value so that invokeSuspend can read it after create.
        weekPlansSuspendLambda.value = obj;
        return weekPlansSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        WeekPlansSuspendLambda weekPlansSuspendLambda = (WeekPlansSuspendLambda) create(responseWrapper, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        weekPlansSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown before anything is applied.
        ResultKt.throwOnFailure(obj);
        if (responseWrapper instanceof ResponseWrapper.Success) {
            Object data = ((ResponseWrapper.Success) responseWrapper).data;
            StudyHomeFragment studyHomeFragment = this.fragment;
            studyHomeFragment.weekPlans = (WeekPlansResponse) data;
            StudyProgressResponse progressResponse = studyHomeFragment.getProgressResponse();
            // The action button is refreshed only when progressResponse is already loaded and its
            // template is confirmed; otherwise it is left as it is.
            if (progressResponse != null && progressResponse.isStudyTemplateConfirmed()) {
                studyHomeFragment.updateActionButton(studyHomeFragment.getProgressResponse());
            }
            // Runs even when progressResponse is null, and updateWeekProgress then receives null.
            studyHomeFragment.updateWeekProgress(studyHomeFragment.getProgressResponse());
        }
        return Unit.INSTANCE;
    }
}
