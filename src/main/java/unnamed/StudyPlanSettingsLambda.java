/*
 * Supplies values and actions for the study plan settings screen: each instance pairs the activity
 * with a type code, and invoke runs the branch for that code. Type 0 builds the screen's view
 * binding by inflating the layout and checking every required child view. Types 1 and 3 call into
 * the activity and return the unit value. Types 2 and 4 to 6 read launch extras, with fallbacks.
 * Type 7 and any other code map numeric keys to views of the activity's existing binding, so the
 * binding must be available before those run.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.StudyPlanSettingsActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StudyPlanSettingsLambda implements Function0 {
    /**
     * Selects the branch of invoke; 0 to 7 have their own cases, and any other value takes the
     * default branch.
     */
    public final int type;
    public final StudyPlanSettingsActivity activity;

    public StudyPlanSettingsLambda(StudyPlanSettingsActivity studyPlanSettingsActivity, int type) {
        this.type = type;
        this.activity = studyPlanSettingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        // Shared result for the branches that only perform an action and have nothing to return.
        Unit unit = Unit.INSTANCE;
        StudyPlanSettingsActivity activity = this.activity;
        switch (i) {
            case 0: {
                StudyPlanSettingsActivity.Companion companion = StudyPlanSettingsActivity.Companion;
                // The layout is inflated with no parent and is not attached, so the root in the
                // returned binding has no parent yet.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_study_plan_settings, null, false);
                // close and closePad are looked up but never null-checked, so either one can be
                // null in the binding when the layout lacks it.
                ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
                TextView closePad = (TextView) ViewBindings.findChildViewById(root, R.id.close_pad);
                // The cast requires the layout's root element to be a ConstraintLayout; any other
                // root type makes this line throw ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // Id of the first required view that is missing from the layout
                int missingId;
                // Each check stores the view id in missingId before the lookup, so a break out of
                // this block leaves the id of the first view not found. For example, a layout that
                // has every earlier view but no day_sunday ends with missingId equal to
                // R.id.day_sunday.
                bind:
                {
                    missingId = R.id.content_appreciation;
                    LinearLayout appreciationContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_appreciation);
                    if (appreciationContent == null) {
                        break bind;
                    }
                    missingId = R.id.content_group;
                    // Views such as content_group, content_title, day_group, page_title,
                    // reminder_desc, reminder_title, scroll_content and time_title only have to
                    // exist; they are not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.content_group) == null) {
                        break bind;
                    }
                    missingId = R.id.content_lesson;
                    LinearLayout lessonContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_lesson);
                    if (lessonContent == null) {
                        break bind;
                    }
                    missingId = R.id.content_recitation;
                    LinearLayout recitationContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_recitation);
                    if (recitationContent == null) {
                        break bind;
                    }
                    missingId = R.id.content_title;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.content_title) == null) {
                        break bind;
                    }
                    missingId = R.id.day_friday;
                    TextView dayFriday = (TextView) ViewBindings.findChildViewById(root, R.id.day_friday);
                    if (dayFriday == null) {
                        break bind;
                    }
                    missingId = R.id.day_group;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.day_group) == null) {
                        break bind;
                    }
                    missingId = R.id.day_monday;
                    TextView dayMonday = (TextView) ViewBindings.findChildViewById(root, R.id.day_monday);
                    if (dayMonday == null) {
                        break bind;
                    }
                    missingId = R.id.day_saturday;
                    TextView daySaturday = (TextView) ViewBindings.findChildViewById(root, R.id.day_saturday);
                    if (daySaturday == null) {
                        break bind;
                    }
                    missingId = R.id.day_sunday;
                    TextView daySunday = (TextView) ViewBindings.findChildViewById(root, R.id.day_sunday);
                    if (daySunday == null) {
                        break bind;
                    }
                    missingId = R.id.day_thursday;
                    TextView dayThursday = (TextView) ViewBindings.findChildViewById(root, R.id.day_thursday);
                    if (dayThursday == null) {
                        break bind;
                    }
                    missingId = R.id.day_tuesday;
                    TextView dayTuesday = (TextView) ViewBindings.findChildViewById(root, R.id.day_tuesday);
                    if (dayTuesday == null) {
                        break bind;
                    }
                    missingId = R.id.day_wednesday;
                    TextView dayWednesday = (TextView) ViewBindings.findChildViewById(root, R.id.day_wednesday);
                    if (dayWednesday == null) {
                        break bind;
                    }
                    // frequency_tip is fetched without setting missingId or checking for null, so
                    // its absence never stops the binding.
                    TextView frequencyTip = (TextView) ViewBindings.findChildViewById(root, R.id.frequency_tip);
                    missingId = R.id.next;
                    View next = ViewBindings.findChildViewById(root, R.id.next);
                    if (next == null) {
                        break bind;
                    }
                    missingId = R.id.page_title;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.page_title) == null) {
                        break bind;
                    }
                    missingId = R.id.reminder_desc;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.reminder_desc) == null) {
                        break bind;
                    }
                    // reminder_subdesc is handled the same way: it has no null check and does not
                    // change missingId.
                    TextView reminderSubdesc = (TextView) ViewBindings.findChildViewById(root, R.id.reminder_subdesc);
                    missingId = R.id.reminder_switch;
                    FrameLayout reminderSwitch = (FrameLayout) ViewBindings.findChildViewById(root, R.id.reminder_switch);
                    if (reminderSwitch == null) {
                        break bind;
                    }
                    missingId = R.id.reminder_text;
                    TextView reminderText = (TextView) ViewBindings.findChildViewById(root, R.id.reminder_text);
                    if (reminderText == null) {
                        break bind;
                    }
                    missingId = R.id.reminder_thumb_off;
                    View reminderThumbOff = ViewBindings.findChildViewById(root, R.id.reminder_thumb_off);
                    if (reminderThumbOff == null) {
                        break bind;
                    }
                    missingId = R.id.reminder_thumb_on;
                    View reminderThumbOn = ViewBindings.findChildViewById(root, R.id.reminder_thumb_on);
                    if (reminderThumbOn == null) {
                        break bind;
                    }
                    missingId = R.id.reminder_title;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.reminder_title) == null) {
                        break bind;
                    }
                    missingId = R.id.scroll_content;
                    if ((ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_content) == null) {
                        break bind;
                    }
                    missingId = R.id.time_title;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.time_title) == null) {
                        break bind;
                    }
                    // Reached only when every checked view was found; the arguments are
                    // positional, so their order must match the constructor's parameters.
                    return new StudyPlanSettingsBinding(rootLayout, close, closePad, appreciationContent,
                            lessonContent, recitationContent, dayFriday, dayMonday, daySaturday,
                            daySunday, dayThursday, dayTuesday, dayWednesday, next,
                            reminderSwitch, reminderText, reminderThumbOff, reminderThumbOn);
                }
                // Reached only through a break. The message uses the full resource name from
                // getResourceName, and null is returned if ErrorUtils.fail returns normally.
                ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }
            case 1:
                StudyPlanSettingsActivity.Companion companion3 = StudyPlanSettingsActivity.Companion;
                // Plan generation has no result of its own, so the unit value is returned.
                activity.generatePlan();
                return unit;
            case 2:
                StudyPlanSettingsActivity.Companion companion6 = StudyPlanSettingsActivity.Companion;
                // True only when the screen was opened with extra_is_init set to true; false when
                // the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("extra_is_init", false));
            case 3:
                StudyPlanSettingsActivity.Companion companion7 = StudyPlanSettingsActivity.Companion;
                activity.dismissLoading();
                return unit;
            case 4:
                StudyPlanSettingsActivity.Companion companion8 = StudyPlanSettingsActivity.Companion;
                // Original grade from the launch intent; when the extra is missing, the current
                // UserSession.getUserLevel() value is used.
                return Integer.valueOf(activity.getIntent().getIntExtra("extra_original_grade", UserSession.getUserLevel()));
            case 5:
                StudyPlanSettingsActivity.Companion companion9 = StudyPlanSettingsActivity.Companion;
                // Same pattern: a missing extra_original_grade_code falls back to
                // UserSession.getUserRank().
                return Integer.valueOf(activity.getIntent().getIntExtra("extra_original_grade_code", UserSession.getUserRank()));
            case 6:
                StudyPlanSettingsActivity.Companion companion10 = StudyPlanSettingsActivity.Companion;
                // A missing extra_original_study_mode falls back to UserSession.getAccessState().
                return Integer.valueOf(activity.getIntent().getIntExtra("extra_original_study_mode", UserSession.getAccessState()));
            case 7:
                StudyPlanSettingsActivity.Companion companion11 = StudyPlanSettingsActivity.Companion;
                // Keys 1 to 7 run from Monday to Sunday, so under Monday-first day numbering a key
                // such as 3 finds dayWednesday.
                return MapsKt.mapOf(new Pair(1, activity.getBinding().dayMonday), new Pair(2, activity.getBinding().dayTuesday), new Pair(3, activity.getBinding().dayWednesday), new Pair(4, activity.getBinding().dayThursday), new Pair(5, activity.getBinding().dayFriday), new Pair(6, activity.getBinding().daySaturday), new Pair(7, activity.getBinding().daySunday));
            default:
                StudyPlanSettingsActivity.Companion companion12 = StudyPlanSettingsActivity.Companion;
                // Keys 0, 1 and 2 select lessonContent, appreciationContent and recitationContent;
                // the pairs are written in the order 0, 2, 1.
                return MapsKt.mapOf(new Pair(0, activity.getBinding().lessonContent), new Pair(2, activity.getBinding().recitationContent), new Pair(1, activity.getBinding().appreciationContent));
        }
    }
}
