/*
 * View binding of fragment_poem_home (the recitation home, MemorizationHomeFragment), built by
 * PoemHomeBinder. Field names are the ones the fragment and its callbacks read.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPoemHomeBinding implements ViewBinding {
    public final View root;
    /** btn: the start button. */
    public final View startView;
    /** change: opens the difficulty change screen. */
    public final TextView historyView;
    /** close_btn (may be absent). */
    public final LinearLayout gradeSelector;
    /** complete_count. */
    public final TextView learnedCountText;
    /** count_layout: the counts card, opens the line list. */
    public final ConstraintLayout searchView;
    /** empty: the completed state with its recite-again button. */
    public final PoemEmptyBinding footer;
    /** grade_code. */
    public final TextView gradeText;
    /** grade_title (may be absent). */
    public final TextView titleText;
    /** list: the home item list. */
    public final RecyclerView itemList;
    /** list_right_panel (pad only). */
    public final LinearLayout contentView;
    /** normal_right_panel (pad only). */
    public final NestedScrollView loadingView;
    /** pad_poem_list (pad only). */
    public final RecyclerView lineList;
    /** progress_panel (may be absent). */
    public final PoemProgressPanelBinding statsSection;
    /** select_tip: opens the line list. */
    public final LinearLayout reviewView;
    /** stats_panel (may be absent). */
    public final StatsPanelBinding progressCard;
    /** total_count. */
    public final TextView totalCountText;

    public FragmentPoemHomeBinding(View root, View startView, TextView historyView, LinearLayout gradeSelector, TextView learnedCountText, ConstraintLayout searchView, PoemEmptyBinding footer, TextView gradeText, TextView titleText, RecyclerView itemList, LinearLayout contentView, NestedScrollView loadingView, RecyclerView lineList, PoemProgressPanelBinding statsSection, LinearLayout reviewView, StatsPanelBinding progressCard, TextView totalCountText) {
        this.root = root;
        this.startView = startView;
        this.historyView = historyView;
        this.gradeSelector = gradeSelector;
        this.learnedCountText = learnedCountText;
        this.searchView = searchView;
        this.footer = footer;
        this.gradeText = gradeText;
        this.titleText = titleText;
        this.itemList = itemList;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.lineList = lineList;
        this.statsSection = statsSection;
        this.reviewView = reviewView;
        this.progressCard = progressCard;
        this.totalCountText = totalCountText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
