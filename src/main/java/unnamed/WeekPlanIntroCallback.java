/*
 * Function1 that fills two roles for WeekPlanIntroActivity. Kind 0 configures a RequestCallbacks
 * with a load task, an empty action, a retry policy and an error handler that is another instance
 * of this class with kind 1. Kind 1 saves the activity's stage, grade and term to UserSession,
 * tracks the stage, and then runs the shared action.
 */
package unnamed;

import com.cyraren.archaism.activity.WeekPlanIntroActivity;
import com.cyraren.archaism.utils.net.Result;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WeekPlanIntroCallback implements Function1 {
    public final int kind;
    public final WeekPlanIntroActivity activity;
    public final WeekPlanIntroAction action;

    public WeekPlanIntroCallback(WeekPlanIntroActivity weekPlanIntroActivity, WeekPlanIntroAction action, int i) {
        this.kind = i;
        this.activity = weekPlanIntroActivity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WeekPlanIntroAction helper = this.action;
        WeekPlanIntroActivity activity = this.activity;
        switch (kind) {
            case 0:
                RequestCallbacks invokeRequest = (RequestCallbacks) obj;
                WeekPlanIntroActivity.Companion companion = WeekPlanIntroActivity.companion;
                invokeRequest.onLoad = new WeekPlanLoadTask(activity, null, 1);
                // The error handler reuses this class with kind 1, so that branch runs when
                // onError fires.
                invokeRequest.onError = new WeekPlanIntroCallback(activity, helper, 1);
                invokeRequest.onEmpty = new EmptyAction(1);
                invokeRequest.retryPolicy = new WeekPlanIntroAction(activity, 5);
                return unit;
            default:
                Result dataRequest = (Result) obj;
                WeekPlanIntroActivity.Companion companion2 = WeekPlanIntroActivity.companion;
                int stageId = activity.getStageId();
                int gradeId = activity.getGradeId();
                int termId = activity.getTermId();
                UserSession.updateUserStatus(stageId, gradeId, termId);
                Analytics.INSTANCE.trackGrade(activity.getStageId());
                // The shared action runs last, after the session and analytics have been updated.
                helper.invoke();
                return unit;
        }
    }
}
