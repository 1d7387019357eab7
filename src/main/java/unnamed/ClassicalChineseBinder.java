/*
 * Produces one of two objects for a ClassicalTextFragment, chosen by which. A which of 0 inflates
 * fragment_classical_chinese and binds it into a FragmentClassicalChineseBinding, and any other
 * value returns a new Callbacks instance of the fragment. Binding checks views in a fixed order.
 * The arrow is required at the top level, the progress panel is optional but must be complete if
 * present, and the remaining top-level views are optional and passed on as found, possibly null. A
 * failed requirement is reported through ErrorReporter with the resource name of the missing id,
 * and the fallback result is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.PadSplitPaneLayout;
import com.cyraren.archaism.widget.SmoothCurveView;
import androidx.viewbinding.ViewBindings;

public final class ClassicalChineseBinder implements Function0 {
    /**
     * A value of 0 selects the binding branch, and every other value, including a negative one,
     * selects Callbacks.
     */
    public final int which;
    public final ClassicalTextFragment fragment;

    public ClassicalChineseBinder(ClassicalTextFragment classicalTextFragment, int i) {
        this.which = i;
        this.fragment = classicalTextFragment;
    }

    @Override
    public final Object invoke() {
        ClassicalTextFragment classicalTextFragment = this.fragment;
        switch (this.which) {
            case 0:
                // Each run of case 0 asks the fragment for an inflater and inflates a new view
                // tree; nothing is reused between calls.
                LayoutInflater layoutInflater = classicalTextFragment.getLayoutInflater();
                ProblemStatsBinding statsBinding = null;
                // Stays null on every early return, because the stats binding is stored only after
                // the progress-panel checks have passed. A failure therefore yields null.
                Object result = null;
                // Inflated with no parent and not attached, so the layout's root is returned
                // detached.
                View inflate = layoutInflater.inflate(R.layout.fragment_classical_chinese, null, false);

                // The arrow is the only required top-level view. The views looked up after it are
                // accepted even when null.
                ImageView arrow = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow);
                if (arrow != null) {
                    TextView back = (TextView) ViewBindings.findChildViewById(inflate, R.id.back);
                    SmoothCurveView container = (SmoothCurveView) ViewBindings.findChildViewById(inflate, R.id.container);
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
                    PadSplitPaneLayout padColumns = (PadSplitPaneLayout) ViewBindings.findChildViewById(inflate, R.id.pad_columns);
                    View progressPanel = ViewBindings.findChildViewById(inflate, R.id.progress_panel);
                    ProgressPanelBinding progressBinding = null;
                    if (progressPanel != null) {
                        // i2 always holds the id currently being checked. When the nested checks
                        // stop early, it therefore names the first missing child in the report.
                        int i2 = R.id.category1;
                        View category1View = ViewBindings.findChildViewById(progressPanel, R.id.category1);
                        if (category1View != null) {
                            // Each of the nine category views must exist and is bound as a
                            // CategoryItemBinding in order. The next one is looked up only after
                            // the previous one succeeds.
                            CategoryItemBinding category1 = CategoryItemBinding.bind(category1View);
                            i2 = R.id.category2;
                            View category2View = ViewBindings.findChildViewById(progressPanel, R.id.category2);
                            if (category2View != null) {
                                CategoryItemBinding category2 = CategoryItemBinding.bind(category2View);
                                i2 = R.id.category3;
                                View category3View = ViewBindings.findChildViewById(progressPanel, R.id.category3);
                                if (category3View != null) {
                                    CategoryItemBinding category3 = CategoryItemBinding.bind(category3View);
                                    i2 = R.id.category4;
                                    View category4View = ViewBindings.findChildViewById(progressPanel, R.id.category4);
                                    if (category4View != null) {
                                        CategoryItemBinding category4 = CategoryItemBinding.bind(category4View);
                                        i2 = R.id.category5;
                                        View category5View = ViewBindings.findChildViewById(progressPanel, R.id.category5);
                                        if (category5View != null) {
                                            CategoryItemBinding category5 = CategoryItemBinding.bind(category5View);
                                            i2 = R.id.category6;
                                            View category6View = ViewBindings.findChildViewById(progressPanel, R.id.category6);
                                            if (category6View != null) {
                                                CategoryItemBinding category6 = CategoryItemBinding.bind(category6View);
                                                i2 = R.id.category7;
                                                View category7View = ViewBindings.findChildViewById(progressPanel, R.id.category7);
                                                if (category7View != null) {
                                                    CategoryItemBinding category7 = CategoryItemBinding.bind(category7View);
                                                    i2 = R.id.category8;
                                                    View category8View = ViewBindings.findChildViewById(progressPanel, R.id.category8);
                                                    if (category8View != null) {
                                                        CategoryItemBinding category8 = CategoryItemBinding.bind(category8View);
                                                        i2 = R.id.category9;
                                                        View category9View = ViewBindings.findChildViewById(progressPanel, R.id.category9);
                                                        if (category9View != null) {
                                                            CategoryItemBinding category9 = CategoryItemBinding.bind(category9View);
                                                            i2 = R.id.category_container;
                                                            // category_container, ratio_unit and the panel's own
                                                            // title are checked only for presence and are not
                                                            // kept in ProgressPanelBinding.
                                                            if (((LinearLayout) ViewBindings.findChildViewById(progressPanel, R.id.category_container)) != null) {
                                                                i2 = R.id.divider;
                                                                View divider = ViewBindings.findChildViewById(progressPanel, R.id.divider);
                                                                if (divider != null) {
                                                                    i2 = R.id.ratio;
                                                                    TextView ratio = (TextView) ViewBindings.findChildViewById(progressPanel, R.id.ratio);
                                                                    if (ratio != null) {
                                                                        i2 = R.id.ratio_unit;
                                                                        if (((TextView) ViewBindings.findChildViewById(progressPanel, R.id.ratio_unit)) != null) {
                                                                            i2 = R.id.title;
                                                                            if (((TextView) ViewBindings.findChildViewById(progressPanel, R.id.title)) != null) {
                                                                                // The panel root is cast to ConstraintLayout. The
                                                                                // binding keeps the nine categories, the divider and
                                                                                // the ratio text.
                                                                                progressBinding = new ProgressPanelBinding((ConstraintLayout) progressPanel, category1, category2, category3, category4, category5, category6, category7, category8, category9, divider, ratio);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when the panel exists but one of its children is missing. An
                        // absent panel skips this check and leaves progressBinding null in the
                        // final binding.
                        if (progressBinding == null) {
                            Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(i2)));
                            return result;
                        }
                    }
                    NestedScrollView rightPanel = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.right_panel);
                    ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll);
                    View statsPanel = ViewBindings.findChildViewById(inflate, R.id.stats_panel);
                    // The stats and title-bar panels are bound only when present, so stats may be
                    // null in the result.
                    if (statsPanel != null) {
                        statsBinding = ProblemStatsBinding.bind(statsPanel);
                        result = statsBinding;
                    }
                    TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    View titleBar = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                    if (titleBar != null) {
                        TitleBarBinding.bind(titleBar);
                    }
                    ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar);
                    // Only the root, arrow, container, list, progress and stats bindings, scroll
                    // and title are passed to the binding. This overwrites the stats binding held
                    // in result.
                    result = new FragmentClassicalChineseBinding(inflate, arrow, container, list, progressBinding, scroll, statsBinding, title);
                } else {
                    // When the arrow is missing, nothing else is looked up and the method ends
                    // with result still null.
                    Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.arrow)));
                }
                return result;
            default:
                // Creates a fresh inner Callbacks tied to this fragment on every call.
                return classicalTextFragment.new LevelAdapter();
        }
    }
}
