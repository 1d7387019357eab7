/*
 * View binding for layout activity_study_plan_settings.xml (plain view-binding form: the views its
 * callers use), built by StudyPlanSettingsLambda 0 in its constructor's order. The day and content
 * groups (day_group, content_group), which that lambda only checks for, are kept as stageContainer
 * and contentContainer: StudyPlanSettingsActivity hides both for the plan that has no choice.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;

/**
 * Plan-settings views: eighteen are passed in by the caller, and two group containers are looked
 * up from the root in the constructor.
 */
public final class StudyPlanSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView titleView;
    public final LinearLayout appreciationContent;
    public final LinearLayout lessonContent;
    public final LinearLayout recitationContent;
    /**
     * One text per weekday; field order follows the constructor's parameter order, not the order
     * of the week.
     */
    public final TextView dayFriday;
    public final TextView dayMonday;
    public final TextView daySaturday;
    public final TextView daySunday;
    public final TextView dayThursday;
    public final TextView dayTuesday;
    public final TextView dayWednesday;
    public final View confirmButton;
    public final FrameLayout switchToggle;
    public final TextView switchText;
    public final View switchOffLayout;
    public final View switchOnLayout;
    /**
     * Null when the layout has no day_group, since the constructor's lookup is not checked.
     */
    public final LinearLayout stageContainer;
    public final LinearLayout contentContainer;

    /**
     * The root must be non-null: the constructor calls findViewById on it for the two groups.
     */
    public StudyPlanSettingsBinding(ConstraintLayout root, ImageView backButton, TextView titleView, LinearLayout appreciationContent, LinearLayout lessonContent, LinearLayout recitationContent, TextView dayFriday, TextView dayMonday, TextView daySaturday, TextView daySunday, TextView dayThursday, TextView dayTuesday, TextView dayWednesday, View confirmButton, FrameLayout switchToggle, TextView switchText, View switchOffLayout, View switchOnLayout) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.appreciationContent = appreciationContent;
        this.lessonContent = lessonContent;
        this.recitationContent = recitationContent;
        this.dayFriday = dayFriday;
        this.dayMonday = dayMonday;
        this.daySaturday = daySaturday;
        this.daySunday = daySunday;
        this.dayThursday = dayThursday;
        this.dayTuesday = dayTuesday;
        this.dayWednesday = dayWednesday;
        this.confirmButton = confirmButton;
        this.switchToggle = switchToggle;
        this.switchText = switchText;
        this.switchOffLayout = switchOffLayout;
        this.switchOnLayout = switchOnLayout;
        // findViewById searches the root and all its descendants; both groups are found once here,
        // not in a binder.
        this.stageContainer = root.findViewById(R.id.day_group);
        this.contentContainer = root.findViewById(R.id.content_group);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
