/*
 * View binding of exam_summary (unnamed.ExamSummaryView): close, the optional empty-mistakes and
 * mistake panel blocks, info, keep_on, the mistake list and title, score, the score list, the
 * summary divider, title and type.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the exam summary screen so callers reach them by field instead of looking
 * them up again; the instance keeps no other state and does no work of its own.
 */
public final class ExamSummaryBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView close;
    /**
     * A nested binding rather than a view, so its own views are reached through it, and the same
     * holds for mistakePanel.
     */
    public final EmptyLayoutBinding emptyMistakes;
    public final TextView info;
    public final View keepOn;
    /**
     * One of two lists here, beside scoreList; this binding sets no adapter or layout manager on
     * either.
     */
    public final RecyclerView mistakeList;
    public final MistakePanelBinding mistakePanel;
    public final TextView mistakeTitle;
    public final TextView score;
    public final RecyclerView scoreList;
    public final View summaryDivider;
    public final TextView title;
    public final TextView type;

    /**
     * Stores each argument unchanged in the field of the same name, with no null checks, so a
     * wrong or missing view only fails later where it is used.
     */
    public ExamSummaryBinding(FrameLayout root, ImageView close, EmptyLayoutBinding emptyMistakes, TextView info, View keepOn, RecyclerView mistakeList, MistakePanelBinding mistakePanel, TextView mistakeTitle, TextView score, RecyclerView scoreList, View summaryDivider, TextView title, TextView type) {
        this.root = root;
        this.close = close;
        this.emptyMistakes = emptyMistakes;
        this.info = info;
        this.keepOn = keepOn;
        this.mistakeList = mistakeList;
        this.mistakePanel = mistakePanel;
        this.mistakeTitle = mistakeTitle;
        this.score = score;
        this.scoreList = scoreList;
        this.summaryDivider = summaryDivider;
        this.title = title;
        this.type = type;
    }

    /**
     * Returns the FrameLayout passed first, typed as View to match the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
