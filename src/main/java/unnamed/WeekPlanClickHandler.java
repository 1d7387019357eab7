/*
 * Function1 click handler for WeekPlanDetailActivity, with three branches fixed at construction.
 * Branch 0 closes the activity, and branch 1 opens ChangeDifficultyActivity and then closes this
 * one. Any other value receives a WeekPlan and, if the plan is unfinished, shows a dialog carrying
 * its id, start time and level. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.WeekPlanDetailActivity;
import com.cyraren.archaism.data.WeekPlan;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WeekPlanClickHandler
        implements Function1 {

    public final int branch;
    public final WeekPlanDetailActivity activity;

    public WeekPlanClickHandler(WeekPlanDetailActivity activity, int n) {
        this.branch = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        int branch = this.branch;
        Activity activity = this.activity;
        Unit u = Unit.INSTANCE;
        switch (branch) {

            case 0: {
                ImageView view = (ImageView) object;
                // This is only a null check; the clicked view is not otherwise used.
                view.getClass();
                activity.finish();
                return u;
            }

            case 1: {
                TextView view = (TextView) object;
                view.getClass();
                // ChangeDifficultyActivity is started before this activity finishes.
                ChangeDifficultyActivity.Companion.start(ChangeDifficultyActivity.COMPANION, activity, 30);
                activity.finish();
                return u;
            }

            default: {
                WeekPlan plan = (WeekPlan) object;
                plan.getClass();
                // A finished plan produces no dialog, and Unit is returned directly.
                if (!plan.isFinished()) {
                    int n3 = plan.getType();
                    long l2 = plan.getLessonId();
                    int n4 = plan.getSubType();
                    DialogCallback c1 = new DialogCallback(18);
                    WeekPlanDetailActivity weekPlanDetailActivity2 = this.activity;
                    DialogHelper.checkThenRun(weekPlanDetailActivity2, c1, new PlanDialogAction(n3, l2, weekPlanDetailActivity2, n4));
                }
                return u;
            }
        }
    }
}
