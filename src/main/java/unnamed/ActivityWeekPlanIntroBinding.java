/*
 * View binding for layout activity_week_plan_intro.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_week_plan_intro. Its durationRow field is itself a
 * WeekPlanIntroRowBinding rather than a view, so that row's views are reached through its own
 * fields. There is no inflate or bind, so each field is whatever the constructor was given.
 */
public final class ActivityWeekPlanIntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView adjustButton;
    public final ImageView closeButton;
    public final TextView skipText;
    public final TextView startButton;
    public final TextView taglineText;
    public final WeekPlanIntroRowBinding durationRow;
    public final TextView pageTitleText;
    /**
     * A LinearLayout holding the page's rows, next to the separately bound durationRow.
     */
    public final LinearLayout rowsContainer;
    public final TextView stageDescText;

    /**
     * Six parameters are TextViews (adjustButton, skipText, startButton, taglineText,
     * pageTitleText, stageDescText), so swapping any two compiles silently and wires the wrong
     * text or button.
     */
    public ActivityWeekPlanIntroBinding(ConstraintLayout root, TextView adjustButton, ImageView closeButton, TextView skipText, TextView startButton, TextView taglineText, WeekPlanIntroRowBinding durationRow, TextView pageTitleText, LinearLayout rowsContainer, TextView stageDescText) {
        this.root = root;
        this.adjustButton = adjustButton;
        this.closeButton = closeButton;
        this.skipText = skipText;
        this.startButton = startButton;
        this.taglineText = taglineText;
        this.durationRow = durationRow;
        this.pageTitleText = pageTitleText;
        this.rowsContainer = rowsContainer;
        this.stageDescText = stageDescText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
