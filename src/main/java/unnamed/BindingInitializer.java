/*
 * Missing from the first commit; written from its callers: the lazy view bindings of activities,
 * by kind, each inflated with the activity's layout inflater. Kinds 10 (PoemActivity,
 * activity_poem), 11 (PoemListActivity, activity_poem_list), 14 (RecitationHomeActivity,
 * activity_recitation_home). Other parts add their kinds.
 */
package unnamed;

import j7.SettingsBinding;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.cyraren.archaism.activity.WeekPlanDetailActivity;

import kotlin.jvm.functions.Function0;

public final class BindingInitializer implements Function0 {
    public final int kind;
    public final Activity activity;

    public BindingInitializer(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
        this.weekPlanDetail = null;
    }

    /**
     * The form WeekPlanDetailActivity writes (activity first): its three lazies, 0 the binding
     * (activity_week_plan_detail), 1 the screen's StudyProgressViewModel, 2 the task list adapter,
     * whose row clicks go to WeekPlanClickHandler (the task branch).
     */
    public final WeekPlanDetailActivity weekPlanDetail;

    public BindingInitializer(WeekPlanDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.weekPlanDetail = activity;
    }

    @Override
    public Object invoke() {
        if (this.weekPlanDetail != null) {
            switch (this.kind) {
                case 0:
                    return WeekPlanDetailBinding.inflate(this.weekPlanDetail.getLayoutInflater());
                case 1:
                    return new ViewModelProvider(this.weekPlanDetail).get(StudyProgressViewModel.class);
                default:
                    return this.weekPlanDetail.new PlanAdapter(new WeekPlanClickHandler(this.weekPlanDetail, 2));
            }
        }
        switch (this.kind) {
            case 10:
                return ActivityPoemBinding.inflate(this.activity.getLayoutInflater());
            case 11:
                return ActivityPoemListBinding.inflate(this.activity.getLayoutInflater());
            case 14:
                return ActivityRecitationHomeBinding.inflate(this.activity.getLayoutInflater());
            case 23:
                return SettingsBinding.inflate(this.activity.getLayoutInflater());
            // ParentBindingInviteActivity: 30 its binding, 31 whether it only closes when done
            // (extra_return_to_previous, set by the week-plan intro).
            case 30:
                return ParentBindingInviteBinding.inflate(this.activity.getLayoutInflater());
            case 31:
                return this.activity.getIntent().getBooleanExtra("extra_return_to_previous", false);
            default:
                throw new IllegalArgumentException("BindingInitializer kind " + this.kind);
        }
    }
}
