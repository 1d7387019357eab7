/*
 * View binding of exercise_summary (ExerciseSummaryView, the summary after a review round): the
 * views its constructor checks, with the optional accuracy text, accuracy and duration metric rows
 * (MetricBinding: title, value, unit) and list divider.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ExerciseSummaryBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView accuracy;
    public final MetricBinding accuracyMetric;
    public final TextView count;
    public final MetricBinding durationMetric;
    public final View listTopDivider;
    public final View nextLessonLayout;
    public final RecyclerView scoreList;
    public final TextView title;

    public ExerciseSummaryBinding(FrameLayout root, TextView accuracy, MetricBinding accuracyMetric, TextView count, MetricBinding durationMetric, View listTopDivider, View nextLessonLayout, RecyclerView scoreList, TextView title) {
        this.root = root;
        this.accuracy = accuracy;
        this.accuracyMetric = accuracyMetric;
        this.count = count;
        this.durationMetric = durationMetric;
        this.listTopDivider = listTopDivider;
        this.nextLessonLayout = nextLessonLayout;
        this.scoreList = scoreList;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
