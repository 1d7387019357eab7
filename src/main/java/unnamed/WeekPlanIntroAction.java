/*
 * Packs several small callbacks of WeekPlanIntroActivity into one class. invoke() branches on the
 * case number fixed at construction. Some branches act on the activity: finishing it, clearing
 * pendingChange or refreshing. The others compute a value from it: a launch-intent extra with a
 * UserSession or user fallback, the negation of statsCounter, or the inflated layout binding. Each
 * instance stays bound to one activity and one case, so the activity can hold many instances that
 * each answer a different question when invoked.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WeekPlanIntroActivity;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.widget.FigmaPlanGradientView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeekPlanIntroAction implements Function0 {
    /**
     * Fixed at construction. Values 0 to 8 pick a branch, and any other value falls to the default
     * branch that reads extra_is_init.
     */
    public final int caseId;
    public final WeekPlanIntroActivity activity;

    public WeekPlanIntroAction(WeekPlanIntroActivity weekPlanIntroActivity, int i) {
        this.caseId = i;
        this.activity = weekPlanIntroActivity;
    }

    @Override // Function0
    public final Object invoke() {
        // caseId selects which of the activity's lambda bodies this instance runs
        switch (this.caseId) {
            // Finishes the activity and returns Unit.INSTANCE instead of a computed value.
            case 0:
                WeekPlanIntroActivity.Companion companion = WeekPlanIntroActivity.companion;
                this.activity.finish();
                return Unit.INSTANCE;
            // getIntExtra returns the fallback only when the extra is absent, so a caller that
            // passes no grade gets the current UserSession level.
            case 1:
                WeekPlanIntroActivity.Companion companion2 = WeekPlanIntroActivity.companion;
                int intExtra = this.activity.getIntent().getIntExtra("extra_original_grade", UserSession.INSTANCE.getUserLevel());
                return Integer.valueOf(intExtra);
            // Same pattern as case 1, falling back to the session's user rank when
            // extra_original_grade_code is missing.
            case 2:
                WeekPlanIntroActivity.Companion companion3 = WeekPlanIntroActivity.companion;
                int intExtra2 = this.activity.getIntent().getIntExtra("extra_original_grade_code", UserSession.INSTANCE.getUserRank());
                return Integer.valueOf(intExtra2);
            // Same pattern again, falling back to the session's current access value when
            // extra_original_study_mode is missing.
            case 3:
                WeekPlanIntroActivity.Companion companion4 = WeekPlanIntroActivity.companion;
                int intExtra3 = ((WeekPlanIntroActivity) this.activity).getIntent().getIntExtra("extra_original_study_mode", UserSession.INSTANCE.getAccessState());
                return Integer.valueOf(intExtra3);
            // Returns the inverse of statsCounter's current value. The cast requires it to hold a
            // Boolean, and a null value would throw on unboxing.
            case 4:
                WeekPlanIntroActivity.Companion companion5 = WeekPlanIntroActivity.companion;
                return Boolean.valueOf(!((Boolean) this.activity.statsCounter.getValue()).booleanValue());
            // Clears pendingChange first and then refreshes, while case 6 refreshes without
            // touching the flag.
            case 5:
                this.activity.closing = false;
                this.activity.dismissLoading();
                return Unit.INSTANCE;
            case 6:
                WeekPlanIntroActivity.Companion companion6 = WeekPlanIntroActivity.companion;
                this.activity.dismissLoading();
                return Unit.INSTANCE;
            case 7:
                WeekPlanIntroActivity.Companion companion7 = WeekPlanIntroActivity.companion;
                LayoutInflater layoutInflaterFrom = this.activity.getLayoutInflater();
                // Inflates the activity layout and binds its views; missingId tracks the view being looked up
                View root = layoutInflaterFrom.inflate(R.layout.activity_week_plan_intro, null, false);
                // Set before each required lookup, so that a failed lookup leaves it naming the
                // view that was missing.
                int missingId = R.id.adjust;
                TextView adjust = (TextView) ViewBindings.findChildViewById(root, R.id.adjust);
                if (adjust != null) {
                    // These lookups have no null check, so a layout without the guidelines still
                    // binds. close_pad, figma_background and teacher are handled the same way.
                    Guideline bottomContentEnd = (Guideline) ViewBindings.findChildViewById(root, R.id.bottom_content_end);
                    Guideline bottomContentStart = (Guideline) ViewBindings.findChildViewById(root, R.id.bottom_content_start);
                    missingId = R.id.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
                    if (close != null) {
                        TextView closePad = (TextView) ViewBindings.findChildViewById(root, R.id.close_pad);
                        missingId = R.id.confirm;
                        TextView confirm = (TextView) ViewBindings.findChildViewById(root, R.id.confirm);
                        if (confirm != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            missingId = R.id.desc;
                            TextView desc = (TextView) ViewBindings.findChildViewById(root, R.id.desc);
                            if (desc != null) {
                                missingId = R.id.duration_item;
                                View durationItem = ViewBindings.findChildViewById(root, R.id.duration_item);
                                if (durationItem != null) {
                                    // The included duration item is bound only after its root view
                                    // is confirmed non-null.
                                    WeekPlanIntroRowBinding durationItemBinding = WeekPlanIntroRowBinding.bind(durationItem);
                                    FigmaPlanGradientView figmaBackground = (FigmaPlanGradientView) ViewBindings.findChildViewById(root, R.id.figma_background);
                                    missingId = R.id.page_title;
                                    TextView pageTitle = (TextView) ViewBindings.findChildViewById(root, R.id.page_title);
                                    if (pageTitle != null) {
                                        missingId = R.id.plan_list;
                                        LinearLayout planList = (LinearLayout) ViewBindings.findChildViewById(root, R.id.plan_list);
                                        if (planList != null) {
                                            missingId = R.id.scroll_content;
                                            // scroll_content is required to be present, like the
                                            // other checked views.
                                            if ((ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_content) != null) {
                                                missingId = R.id.stage_desc;
                                                TextView stageDesc = (TextView) ViewBindings.findChildViewById(root, R.id.stage_desc);
                                                if (stageDesc != null) {
                                                    ImageView teacher = (ImageView) ViewBindings.findChildViewById(root, R.id.teacher);
                                                    // Reached only when every checked view was found.
                                                    // closePad may still be null here because it was
                                                    // never checked.
                                                    return new ActivityWeekPlanIntroBinding(rootLayout, adjust, close, closePad, confirm, desc, durationItemBinding, pageTitle, planList, stageDesc);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed required lookup ends here. The report carries the resource name of
                // missingId: a layout lacking R.id.confirm reports that id's name, not the ids
                // checked after it. If the report returns, this case yields null in place of a
                // binding.
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            // A null intent gives false. Otherwise a present extra wins. When the extra is absent,
            // the default is true only if a current user exists and its reminder flag equals 1, so
            // no extra and flag 0 gives false.
            case 8:
                WeekPlanIntroActivity.Companion companion8 = WeekPlanIntroActivity.companion;
                Intent intent = this.activity.getIntent();
                boolean z = false;
                if (intent != null) {
                    User user = UserSession.INSTANCE.getCurrentUser();
                    boolean booleanExtra = intent.getBooleanExtra("extra_reminder_enabled", user != null && user.getPushStatus() == 1);
                    if (booleanExtra) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            // extra_is_init defaults to false when the intent does not carry it.
            default:
                WeekPlanIntroActivity.Companion companion9 = WeekPlanIntroActivity.companion;
                boolean booleanExtra2 = this.activity.getIntent().getBooleanExtra("extra_is_init", false);
                return Boolean.valueOf(booleanExtra2);
        }
    }
}
