/*
 * Bundles the handlers of the week-plan intro screen into one Function1, with kind choosing the
 * behavior and every branch returning the shared unit result. The text-view tap handled by kind 3
 * sends a request only when the activity's finishing flag is clear, then sets that flag. Kind 0
 * fills in the request's callbacks. Kind 1, stored in onError, handles an HttpResult. Kind 2,
 * stored in onEmpty, handles an ApiException. Both of these clear the flag again. Kind 4 opens the
 * difficulty screen, and all remaining kinds ask to confirm exit.
 */
package unnamed;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.ParentBindingInviteActivity;
import com.cyraren.archaism.activity.WeekPlanIntroActivity;
import com.cyraren.archaism.data.StudyPlanTemplate;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeekPlanAction implements Function1 {
    public final int kind;
    public final WeekPlanIntroActivity activity;

    public WeekPlanAction(WeekPlanIntroActivity weekPlanIntroActivity, int i) {
        this.kind = i;
        this.activity = weekPlanIntroActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WeekPlanIntroActivity weekPlanIntroActivity = this.activity;
        switch (i) {
            case 0:
                RequestCallbacks requestCallbacks = (RequestCallbacks) obj;
                WeekPlanIntroActivity.Companion companion = WeekPlanIntroActivity.companion;
                // Calling getClass on the argument throws NullPointerException for a null argument
                // before any state is touched; every branch does the same.
                requestCallbacks.getClass();
                // Fills the RequestCallbacks passed in by NetworkUtil2.launchWith: a
                // WeekPlanLoadTask for onLoad, kinds 1 and 2 of this class, and a
                // WeekPlanIntroAction of kind 6 for retryPolicy.
                requestCallbacks.onLoad = new WeekPlanLoadTask(weekPlanIntroActivity, null, 0);
                requestCallbacks.onError = new WeekPlanAction(weekPlanIntroActivity, 1);
                requestCallbacks.onEmpty = new WeekPlanAction(weekPlanIntroActivity, 2);
                requestCallbacks.retryPolicy = new WeekPlanIntroAction(weekPlanIntroActivity, 6);
                return unit;
            case 1:
                HttpResult httpResult = (HttpResult) obj;
                WeekPlanIntroActivity.Companion companion2 = WeekPlanIntroActivity.companion;
                httpResult.getClass();
                AppSettings featureFlags = AppSettings.INSTANCE;
                Boolean value = (Boolean) weekPlanIntroActivity.planLoader.getValue();
                value.booleanValue();
                // Copies the planLoader value into the feature flag at PROPERTIES index 7 and,
                // when a current user exists, into that user's push status as 1 for true or 0 for
                // false.
                AppSettings.studyReminderEnabled.setValue(featureFlags, AppSettings.delegatedProperties[7], value);
                UserSession.INSTANCE.getClass();
                User currentUser = UserSession.getCurrentUser();
                if (currentUser != null) {
                    currentUser.setPushStatus(((Boolean) weekPlanIntroActivity.planLoader.getValue()).booleanValue() ? 1 : 0);
                    // Writing the changed user back through setCurrentUser stores the new push
                    // status in the session.
                    UserSession.setCurrentUser(currentUser);
                }
                // Clearing finishing lets the kind 3 tap send another request.
                weekPlanIntroActivity.finishing = false;
                User currentUser2 = UserSession.getCurrentUser();
                // A bound user posts TRUE to Analytics and then finishes at once when dayStats is
                // true, or first opens MainActivity on tab index 1 when it is false. A missing or
                // unbound user is sent to ParentBindingInviteActivity, with dayStats as
                // extra_return_to_previous.
                if ((currentUser2 == null || !currentUser2.isWechatBound()) ? false : true) {
                    Analytics.weekPlanUpdates.setValue(Boolean.TRUE);
                    if (((Boolean) weekPlanIntroActivity.dayStats.getValue()).booleanValue()) {
                        weekPlanIntroActivity.finish();
                    } else {
                        weekPlanIntroActivity.startActivity(new Intent(weekPlanIntroActivity, (Class<?>) MainActivity.class).putExtra("extra_tab_index", 1).addFlags(603979776));
                        weekPlanIntroActivity.finish();
                    }
                } else {
                    ParentBindingInviteActivity.Companion companion3 = ParentBindingInviteActivity.COMPANION;
                    boolean booleanValue2 = ((Boolean) weekPlanIntroActivity.dayStats.getValue()).booleanValue();
                    companion3.getClass();
                    weekPlanIntroActivity.startActivity(new Intent(weekPlanIntroActivity, (Class<?>) ParentBindingInviteActivity.class).putExtra("extra_return_to_previous", booleanValue2));
                    weekPlanIntroActivity.finish();
                }
                return unit;
            case 2:
                Throwable apiException = (ApiException) obj;
                WeekPlanIntroActivity.Companion companion4 = WeekPlanIntroActivity.companion;
                apiException.getClass();
                // Resets finishing so the user can try again, prints the stack trace and shows a
                // toast; the activity stays open.
                weekPlanIntroActivity.finishing = false;
                apiException.printStackTrace();
                MessageToaster.show("\u786e\u8ba4\u8ba1\u5212\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                return unit;
            case 3:
                TextView textView = (TextView) obj;
                WeekPlanIntroActivity.Companion companion5 = WeekPlanIntroActivity.companion;
                textView.getClass();
                // While finishing is true a repeated tap does nothing. A template id of zero or
                // below shows a toast and sends no request.
                if (!weekPlanIntroActivity.finishing) {
                    if (((StudyPlanTemplate) weekPlanIntroActivity.studyPlanTemplate.getValue()).getId() <= 0) {
                        MessageToaster.show("\u5b66\u4e60\u8ba1\u5212\u6a21\u677f\u7f3a\u5931\uff0c\u8bf7\u91cd\u65b0\u751f\u6210");
                    } else {
                        // The flag is set before the request starts, so taps that arrive before a
                        // reply are ignored.
                        weekPlanIntroActivity.finishing = true;
                        weekPlanIntroActivity.showLoading("\u6b63\u5728\u786e\u8ba4\u8ba1\u5212...", false);
                        CoreUtils.launchWith(weekPlanIntroActivity, new WeekPlanAction(weekPlanIntroActivity, 0));
                    }
                }
                return unit;
            case 4:
                TextView textView2 = (TextView) obj;
                WeekPlanIntroActivity.Companion companion6 = WeekPlanIntroActivity.companion;
                textView2.getClass();
                ChangeDifficultyActivity.Companion difficultyCompanion = ChangeDifficultyActivity.Companion;
                // Passes statsCounter and the stage, grade and term ids to
                // ChangeDifficultyActivity, then finishes this activity.
                boolean statsValue = ((Boolean) weekPlanIntroActivity.statsCounter.getValue()).booleanValue();
                int stageId = weekPlanIntroActivity.getStageId();
                int gradeId = weekPlanIntroActivity.getGradeId();
                int termId = weekPlanIntroActivity.getTermId();
                difficultyCompanion.getClass();
                ChangeDifficultyActivity.Companion.start(weekPlanIntroActivity, statsValue, stageId, gradeId, termId);
                weekPlanIntroActivity.finish();
                return unit;
            // Kind 5 takes an ImageView and every other kind takes a TextView; apart from that
            // argument type, both just call confirmExit.
            case 5:
                ImageView imageView = (ImageView) obj;
                WeekPlanIntroActivity.Companion companion7 = WeekPlanIntroActivity.companion;
                imageView.getClass();
                weekPlanIntroActivity.confirmExit();
                return unit;
            default:
                TextView textView3 = (TextView) obj;
                WeekPlanIntroActivity.Companion companion8 = WeekPlanIntroActivity.companion;
                textView3.getClass();
                weekPlanIntroActivity.confirmExit();
                return unit;
        }
    }
}
