/*
 * Missing from the first commit; written from its callers (StudyHistorySummaryFragment,
 * FragmentLambda 1): the summary screen's binding over fragment_study_history_summary (the phone
 * form: stats as plain texts in one row (the stats section), the mistake list with its own header, recycler and
 * empty view). The tablet-only parts (stats header and cards, the mistake section) are null here, as the fragment
 * expects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

/**
 * Holds the summary screen's views, found by id under one inflated root. Six card and section
 * bindings are always null, whatever the layout holds.
 */
public final class StudyHistorySummaryBinding implements ViewBinding {
    /**
     * The inflated layout root that bind searched; getRoot returns it.
     */
    public final View root;
    public final View backButton;
    public final View statsRowA;
    public final View statsRowB;
    public final TextView summaryValue1;
    public final TextView summaryValue2;
    public final TextView summaryValue3;
    public final TextView accuracyView;
    /**
     * Always null: the constructor takes no argument for this field or the five other card and
     * header fields.
     */
    public final StatsSectionBinding summaryCard;
    public final StatsSectionBinding accuracyCard;
    public final StatsSectionBinding mistakeSection;
    public final View mistakeContainer;
    public final TextView mistakeHeader;
    public final RecyclerView mistakeRecycler;
    public final EmptyLayoutBinding detailEmptyState;
    public final RecyclerView detailRecycler;
    public final RecyclerView filterRecycler;
    public final View statsHeader;
    public final View statsSection;
    public final SummaryCardBinding statsCard;
    public final SummaryCardBinding progressCard;
    public final View examRecords;
    public final TextView scoreText;
    public final TextView examSectionText;
    public final TextView examScoreText;
    public final View tagsGroup;
    public final TextView tagsTitle;
    public final ViewGroup tagsContainer;
    public final View extraSection;
    public final TextView listTitle;

    /**
     * Takes 24 views in the order bind builds them; summaryCard, accuracyCard, mistakeSection,
     * statsHeader, statsCard and progressCard are set to null rather than taken from the
     * arguments.
     */
    public StudyHistorySummaryBinding(View root, View backButton, View statsRowA, View statsRowB, TextView summaryValue1,
            TextView summaryValue2, TextView summaryValue3, TextView accuracyView, View mistakeContainer,
            TextView mistakeHeader, RecyclerView mistakeRecycler, EmptyLayoutBinding detailEmptyState,
            RecyclerView detailRecycler, RecyclerView filterRecycler, View examRecords, TextView scoreText,
            TextView examSectionText, TextView examScoreText, View tagsGroup, TextView tagsTitle, ViewGroup tagsContainer,
            View extraSection, TextView listTitle, View statsSection) {
        this.root = root;
        this.backButton = backButton;
        this.statsRowA = statsRowA;
        this.statsRowB = statsRowB;
        this.summaryValue1 = summaryValue1;
        this.summaryValue2 = summaryValue2;
        this.summaryValue3 = summaryValue3;
        this.accuracyView = accuracyView;
        this.summaryCard = null;
        this.accuracyCard = null;
        this.mistakeSection = null;
        this.mistakeContainer = mistakeContainer;
        this.mistakeHeader = mistakeHeader;
        this.mistakeRecycler = mistakeRecycler;
        this.detailEmptyState = detailEmptyState;
        this.detailRecycler = detailRecycler;
        this.filterRecycler = filterRecycler;
        this.statsHeader = null;
        this.statsSection = statsSection;
        this.statsCard = null;
        this.progressCard = null;
        this.examRecords = examRecords;
        this.scoreText = scoreText;
        this.examSectionText = examSectionText;
        this.examScoreText = examScoreText;
        this.tagsGroup = tagsGroup;
        this.tagsTitle = tagsTitle;
        this.tagsContainer = tagsContainer;
        this.extraSection = extraSection;
        this.listTitle = listTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StudyHistorySummaryBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it by
     * addView.
     */
    public static StudyHistorySummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but never attached here, so the parent supplies layout params
        // and attaching stays a separate step.
        View root = inflater.inflate(R.layout.fragment_study_history_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up 23 ids in a fixed order. The index of each id in the array is the position of its
     * view in the constructor call below, so the two lists must change together.
     */
    public static StudyHistorySummaryBinding bind(View view) {
        int[] ids = {R.id.back_button, R.id.stats_row_a, R.id.stats_row_b, R.id.summary_value1, R.id.summary_value2,
                R.id.summary_value3, R.id.accuracy_view, R.id.mistake_container, R.id.mistake_header,
                R.id.mistake_recycler, R.id.detail_empty_state, R.id.detail_recycler, R.id.filter_recycler, R.id.exam_records, R.id.score_text,
                R.id.exam_section_text, R.id.exam_score_text, R.id.tags_group, R.id.tags_title, R.id.tags_container,
                R.id.extra_section, R.id.list_title, R.id.stats_section};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the whole subtree under view, not only its direct
            // children.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Fails on the first missing id and names its resource, so one absent view stops
                // the whole binding.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts assume each id is bound to the matching widget type in the layout; views[10] is
        // wrapped through EmptyLayoutBinding.bind instead of being cast.
        return new StudyHistorySummaryBinding(view, views[0], views[1], views[2], (TextView) views[3], (TextView) views[4],
                (TextView) views[5], (TextView) views[6], views[7], (TextView) views[8], (RecyclerView) views[9],
                EmptyLayoutBinding.bind(views[10]), (RecyclerView) views[11], (RecyclerView) views[12], views[13],
                (TextView) views[14], (TextView) views[15], (TextView) views[16], views[17], (TextView) views[18],
                (ViewGroup) views[19], views[20], (TextView) views[21], views[22]);
    }
}
