/*
 * View binding for layout fragment_study.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.PadSplitPaneLayout;

public final class StudyHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCheckPlan;
    public final PadSplitPaneLayout padColumns;
    public final TextView recommendAction;
    public final TextView recommendSummary;
    public final TextView recommendTitle;
    public final View recommendTitleBar;
    public final TextView selfStudyTitle;
    public final RecyclerView studyRecycler;
    public final RecyclerView taskList;
    public final ConstraintLayout topBar;
    public final TextView tvWeekProgressSummary;
    public final View weekProgressEmpty;
    public final View weekProgressFill;

    public StudyHomeBinding(ConstraintLayout rootView, TextView btnCheckPlan, PadSplitPaneLayout padColumns, TextView recommendAction, TextView recommendSummary, TextView recommendTitle, View recommendTitleBar, TextView selfStudyTitle, RecyclerView studyRecycler, RecyclerView taskList, ConstraintLayout topBar, TextView tvWeekProgressSummary, View weekProgressEmpty, View weekProgressFill) {
        this.rootView = rootView;
        this.btnCheckPlan = btnCheckPlan;
        this.padColumns = padColumns;
        this.recommendAction = recommendAction;
        this.recommendSummary = recommendSummary;
        this.recommendTitle = recommendTitle;
        this.recommendTitleBar = recommendTitleBar;
        this.selfStudyTitle = selfStudyTitle;
        this.studyRecycler = studyRecycler;
        this.taskList = taskList;
        this.topBar = topBar;
        this.tvWeekProgressSummary = tvWeekProgressSummary;
        this.weekProgressEmpty = weekProgressEmpty;
        this.weekProgressFill = weekProgressFill;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
