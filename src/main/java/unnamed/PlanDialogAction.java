/*
 * Missing from the first commit; written from its caller (WeekPlanClickHandler: an unfinished task
 * row of the week-plan detail, run once the login and grade gates hold). Starts the task by its
 * type, fetching the content by its id (WeekPlan.getLessonId) first:
 * 0 a lesson (lessons/{id}/full): LessonResponseHandler opens it, a failure opens the lesson map
 *   targeting it (AppreciationOpenLambda 0);
 * 1 an appreciation (appreciation/view_appreciation): AppreciationOpenLambda 1 opens it, a failure
 *   opens the appreciation list targeting it (AppreciationOpenLambda 2);
 * 2 a recitation line (poem/recitation_home_by_line): opened as the line list opens one (the member
 *   check of unpaid lines, then PoemActivity); a failure opens the recitation home;
 * 3 a review and 4 an exam: the main screen's review tab (2) and exam tab (3).
 * Lessons and appreciations marked is_vip go through the member check in their handlers.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.activity.RecitationHomeActivity;
import com.cyraren.archaism.activity.WeekPlanDetailActivity;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class PlanDialogAction implements Function0 {
    public final int type;
    public final long contentId;
    public final WeekPlanDetailActivity activity;
    public final int subType;

    public PlanDialogAction(int type, long contentId, WeekPlanDetailActivity activity, int subType) {
        this.type = type;
        this.contentId = contentId;
        this.activity = activity;
        this.subType = subType;
    }

    @Override
    public final Object invoke() {
        WeekPlanDetailActivity activity = this.activity;
        long id = this.contentId;
        RequestCallbacks callbacks = new RequestCallbacks();
        switch (this.type) {
            case 0:
                callbacks.onLoad = new ScheduledCallLambda(4, id, null);
                callbacks.onError = new LessonResponseHandler(activity, this.subType, 1, id);
                callbacks.onEmpty = new AppreciationOpenLambda(activity, id, 0);
                break;
            case 1:
                callbacks.onLoad = new ScheduledCallLambda(3, id, null);
                callbacks.onError = new AppreciationOpenLambda(activity, id, 1);
                callbacks.onEmpty = new AppreciationOpenLambda(activity, id, 2);
                break;
            case 2:
                callbacks.onLoad = new ScheduledCallLambda(2, id, null);
                callbacks.onError = result -> {
                    openRecitation((PoemHomeResponse) ((HttpResult) result).getData());
                    return Unit.INSTANCE;
                };
                callbacks.onEmpty = error -> {
                    ((Throwable) error).printStackTrace();
                    activity.startActivity(new Intent(activity, RecitationHomeActivity.class));
                    return Unit.INSTANCE;
                };
                break;
            default:
                // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, as the plan
                // intro returns to the study tab.
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("extra_tab_index", this.type == 3 ? 2 : 3).addFlags(603979776));
                return Unit.INSTANCE;
        }
        CoreUtils.requestFlow(callbacks, null, LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), 2);
        return Unit.INSTANCE;
    }

    private void openRecitation(PoemHomeResponse response) {
        WeekPlanDetailActivity activity = this.activity;
        if (response == null) {
            activity.startActivity(new Intent(activity, RecitationHomeActivity.class));
            return;
        }
        Function0 open = () -> {
            AnalyticsTracker.trackLessonEnter("memorization", AnalyticsTracker.joinPoemIds(response));
            ArchaismApplication.Companion.getApplication().poemHomeResponse = response;
            activity.startActivity(new Intent(activity, PoemActivity.class));
            return Unit.INSTANCE;
        };
        // As the line list: a non-member on a line that is not paid gets the member check.
        if (!UserSession.isMember() && !response.isPaid()) {
            AnalyticsTracker.appVersion = "lesson_locked";
            BundleUtils.promptLogin(activity, open);
            return;
        }
        open.invoke();
    }
}
