/*
 * View binding of course_summary.xml as CourseSummaryView builds it: the root and the views the
 * summary writes (the metric blocks, the empty-mistakes block and the mistakes panel may be
 * absent and are null then).
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.FlowLayout;

public final class CourseSummaryBinding implements ViewBinding {
    /**
     * Root of the summary layout, which getRoot returns as a FrameLayout so callers need no cast.
     */
    public final FrameLayout rootView;
    public final TextView accuracy;
    /**
     * The three MetricBinding fields hold nested bindings of included blocks, and callers reach
     * those blocks' own views through them.
     */
    public final MetricBinding accuracyMetric;
    public final ImageView close;
    public final RecyclerView coreSentences;
    public final FlowLayout coreWords;
    public final TextView duration;
    public final MetricBinding durationMetric;
    public final EmptyLayoutBinding emptyMistakes;
    public final RecyclerView mistakeList;
    public final MetricBinding mistakePanel;
    public final TextView mistakeTitle;
    public final LinearLayout nextLessonLayout;
    public final TextView title;

    public CourseSummaryBinding(FrameLayout rootView, TextView accuracy, MetricBinding accuracyMetric, ImageView close,
            RecyclerView coreSentences, FlowLayout coreWords, TextView duration, MetricBinding durationMetric,
            EmptyLayoutBinding emptyMistakes, RecyclerView mistakeList, MetricBinding mistakePanel, TextView mistakeTitle,
            LinearLayout nextLessonLayout, TextView title) {
        // Each reference is stored as passed, with no null checks, so a caller that reads one of
        // the optional blocks must test it for null first.
        this.rootView = rootView;
        this.accuracy = accuracy;
        this.accuracyMetric = accuracyMetric;
        this.close = close;
        this.coreSentences = coreSentences;
        this.coreWords = coreWords;
        this.duration = duration;
        this.durationMetric = durationMetric;
        this.emptyMistakes = emptyMistakes;
        this.mistakeList = mistakeList;
        this.mistakePanel = mistakePanel;
        this.mistakeTitle = mistakeTitle;
        this.nextLessonLayout = nextLessonLayout;
        this.title = title;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to FrameLayout and only hands back the stored
     * root.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
