/*
 * Either resets the fragment's state holder or builds the home screen's view binding, depending on
 * the which field. The binding branch inflates the layout without a parent and resolves its
 * children in a fixed order, treating some as required and the rest as optional. Two included
 * panels, the empty panel and the progress panel, are checked child by child before their own
 * bindings are built, and the progress panel as a whole may be absent. The first missing required
 * view is reported by resource name and the method returns null; otherwise all found views go into
 * one FragmentPoemHomeBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.PadSplitPaneLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class PoemHomeBinder implements Function0 {
    /**
     * 0 resets the state holder; any other value builds the binding.
     */
    public final int which;
    public final MemorizationHomeFragment fragment;

    public PoemHomeBinder(MemorizationHomeFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        MemorizationHomeFragment fragment = this.fragment;
        switch (which) {
            case 0:
                // This branch only resets and returns Unit; no view is inflated.
                fragment.notifyList.setStateIdle();
                return Unit.INSTANCE;
            default:
                {
                    LayoutInflater layoutInflaterFragmentRes = fragment.getLayoutInflater();
                    // Inflating with a null parent and no attach returns the layout root, which
                    // becomes the root of the final binding.
                    View viewInflate = layoutInflaterFragmentRes.inflate(R.layout.fragment_poem_home, null, false);
                    // Optional lookups such as back and bg are made without updating i or checking
                    // for null, so a layout lacking them still binds.
                    TextView textBack = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.back);
                    ImageView bg = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.bg);
                    // i is set to each required ID just before its lookup. When a nested check
                    // fails, control falls through every closing brace to the single error at the
                    // end, with i still naming that view. For example, if change is found but
                    // complete_count is not, the message names complete_count.
                    int i = R.id.btn;
                    View btnPanel = ViewBindings.findChildViewById(viewInflate, R.id.btn);
                    if (btnPanel != null) {
                        ConstraintLayout txCard = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.card);
                        i = R.id.center_guideline;
                        // The guideline is required, but only its presence is checked.
                        if ((Guideline) ViewBindings.findChildViewById(viewInflate, R.id.center_guideline) != null) {
                            i = R.id.change;
                            TextView txChange = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.change);
                            if (txChange != null) {
                                // close_btn is optional and goes into the binding as found, so the
                                // binding can hold null for it.
                                LinearLayout closeBtn = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.close_btn);
                                i = R.id.complete_count;
                                TextView txCountNumberCompleted = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.complete_count);
                                if (txCountNumberCompleted != null) {
                                    i = R.id.complete_count_label;
                                    // Like the guideline, this label only has to exist.
                                    if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.complete_count_label) != null) {
                                        i = R.id.count_layout;
                                        // count_layout is required and is kept for the binding
                                        // alongside both count text views.
                                        ConstraintLayout countLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.count_layout);
                                        if (countLayout != null) {
                                            i = R.id.empty;
                                            View emptyPanel = ViewBindings.findChildViewById(viewInflate, R.id.empty);
                                            if (emptyPanel != null) {
                                                // Children of the empty panel are looked up inside
                                                // emptyPanel, not the root. A missing one is
                                                // reported right away through emptyChildId and the
                                                // panel's resources, rather than through i.
                                                int emptyChildId = R.id.empty_divider;
                                                // The divider, message, tip and title only need to
                                                // exist; recite_again is the one child kept.
                                                if ((ImageView) ViewBindings.findChildViewById(emptyPanel, R.id.empty_divider) == null) {
                                                    Errors.fail("Missing required view with ID: ".concat(emptyPanel.getResources().getResourceName(emptyChildId)));
                                                    return null;
                                                }
                                                emptyChildId = R.id.empty_msg;
                                                if ((TextView) ViewBindings.findChildViewById(emptyPanel, R.id.empty_msg) == null) {
                                                    Errors.fail("Missing required view with ID: ".concat(emptyPanel.getResources().getResourceName(emptyChildId)));
                                                    return null;
                                                }
                                                emptyChildId = R.id.empty_tip;
                                                if ((TextView) ViewBindings.findChildViewById(emptyPanel, R.id.empty_tip) == null) {
                                                    Errors.fail("Missing required view with ID: ".concat(emptyPanel.getResources().getResourceName(emptyChildId)));
                                                    return null;
                                                }
                                                emptyChildId = R.id.empty_title;
                                                if ((TextView) ViewBindings.findChildViewById(emptyPanel, R.id.empty_title) == null) {
                                                    Errors.fail("Missing required view with ID: ".concat(emptyPanel.getResources().getResourceName(emptyChildId)));
                                                    return null;
                                                }
                                                emptyChildId = R.id.recite_again;
                                                // recite_again is the last empty-panel child
                                                // checked, and its view is passed into
                                                // EmptyStateBinding together with the panel itself.
                                                TextView emptyButton = (TextView) ViewBindings.findChildViewById(emptyPanel, R.id.recite_again);
                                                if (emptyButton == null) {
                                                    Errors.fail("Missing required view with ID: ".concat(emptyPanel.getResources().getResourceName(emptyChildId)));
                                                    return null;
                                                }
                                                // The cast assumes the empty panel's root is a
                                                // LinearLayout; any other type throws
                                                // ClassCastException here.
                                                PoemEmptyBinding emptyStateBinding = new PoemEmptyBinding((LinearLayout) emptyPanel, emptyButton, 2);
                                                i = R.id.grade_code;
                                                // grade_code is required, unlike grade_title right
                                                // after it.
                                                TextView txGradeCode = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.grade_code);
                                                if (txGradeCode != null) {
                                                    // grade_title is optional and may reach the binding
                                                    // as null.
                                                    TextView txGradeTitle = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.grade_title);
                                                    i = R.id.list;
                                                    RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.list);
                                                    if (rvContent != null) {
                                                        // These pane views are looked up with no checks;
                                                        // list_right_panel, normal_right_panel and
                                                        // pad_poem_list go into the binding and may be null.
                                                        LinearLayout linearRightPanel = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.list_right_panel);
                                                        NestedScrollView nestedRightPanel = (NestedScrollView) ViewBindings.findChildViewById(viewInflate, R.id.normal_right_panel);
                                                        PadSplitPaneLayout slSplitPane = (PadSplitPaneLayout) ViewBindings.findChildViewById(viewInflate, R.id.pad_columns);
                                                        RecyclerView rvPadList = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.pad_poem_list);
                                                        // The progress panel as a whole is optional. If it
                                                        // is absent, progressBinding is null, but if it is
                                                        // present, all six of its children must exist.
                                                        View progressPanel = ViewBindings.findChildViewById(viewInflate, R.id.progress_panel);
                                                        PoemProgressPanelBinding progressBinding;
                                                        if (progressPanel != null) {
                                                            // Like the empty panel, the progress panel reports
                                                            // its own missing child through progressChildId and
                                                            // its own resources.
                                                            int progressChildId = R.id.category1;
                                                            View category1 = ViewBindings.findChildViewById(progressPanel, R.id.category1);
                                                            if (category1 == null) {
                                                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(progressChildId)));
                                                                return null;
                                                            }
                                                            // category1 is bound as its own included layout as
                                                            // soon as it is found; the container is then checked
                                                            // only for presence.
                                                            IncludeCategoryBinding categoryBinding = IncludeCategoryBinding.bind(category1);
                                                            progressChildId = R.id.category_container;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(progressPanel, R.id.category_container) == null) {
                                                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(progressChildId)));
                                                                return null;
                                                            }
                                                            progressChildId = R.id.divider;
                                                            View divider = ViewBindings.findChildViewById(progressPanel, R.id.divider);
                                                            if (divider == null) {
                                                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(progressChildId)));
                                                                return null;
                                                            }
                                                            progressChildId = R.id.ratio;
                                                            // ratio is kept for the panel binding along with
                                                            // divider, while ratio_unit and title after it are
                                                            // only tested for presence.
                                                            TextView txRatio = (TextView) ViewBindings.findChildViewById(progressPanel, R.id.ratio);
                                                            if (txRatio == null) {
                                                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(progressChildId)));
                                                                return null;
                                                            }
                                                            progressChildId = R.id.ratio_unit;
                                                            if ((TextView) ViewBindings.findChildViewById(progressPanel, R.id.ratio_unit) == null) {
                                                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(progressChildId)));
                                                                return null;
                                                            }
                                                            // This title lookup runs inside the progress panel,
                                                            // so it is separate from any title elsewhere in the
                                                            // layout.
                                                            progressChildId = R.id.title;
                                                            if ((TextView) ViewBindings.findChildViewById(progressPanel, R.id.title) == null) {
                                                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(progressChildId)));
                                                                return null;
                                                            }
                                                            // The cast assumes the progress panel's root is a
                                                            // ConstraintLayout.
                                                            progressBinding = new PoemProgressPanelBinding((ConstraintLayout) progressPanel, categoryBinding, divider, txRatio, 2);
                                                        } else {
                                                            progressBinding = null;
                                                        }
                                                        FrameLayout rightPanel = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.right_panel);
                                                        i = R.id.select_tip;
                                                        // select_tip is required even though it follows
                                                        // several optional lookups, so i is updated again
                                                        // here.
                                                        LinearLayout emptySelectTip = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.select_tip);
                                                        if (emptySelectTip != null) {
                                                            View statsPanel = ViewBindings.findChildViewById(viewInflate, R.id.stats_panel);
                                                            // The stats panel is optional and is bound only when
                                                            // present; otherwise byCategoryPanel is null.
                                                            StatsPanelBinding byCategoryPanel = statsPanel != null ? StatsPanelBinding.bind(statsPanel) : null;
                                                            View titlebar = ViewBindings.findChildViewById(viewInflate, R.id.title_bar);
                                                            // The title bar is bound only when it exists.
                                                            if (titlebar != null) {
                                                                TitleBarBinding.bind(titlebar);
                                                            }
                                                            // title_bg and top_bar are optional and unchecked.
                                                            TextView textTitle = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title_bg);
                                                            ConstraintLayout titlePanel = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.top_bar);
                                                            i = R.id.total_count;
                                                            // total_count and its label are the last required
                                                            // views; if total_count_label is missing, i names it
                                                            // in the final error.
                                                            TextView txCountNumberTotal = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.total_count);
                                                            if (txCountNumberTotal != null) {
                                                                i = R.id.total_count_label;
                                                                if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.total_count_label) != null) {
                                                                    // The binding is built only here, after every
                                                                    // required view was found; the optional ones are
                                                                    // passed as whatever their lookup returned.
                                                                    return new FragmentPoemHomeBinding(viewInflate, btnPanel, txChange, closeBtn, txCountNumberCompleted, countLayout, emptyStateBinding, txGradeCode, txGradeTitle, rvContent, linearRightPanel, nestedRightPanel, rvPadList, progressBinding, emptySelectTip, byCategoryPanel, txCountNumberTotal);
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
                    // Reached by falling through from any failed required check on the root;
                    // Errors.fail gets the message naming i, and null is returned after it.
                    Errors.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                    return null;
                }
        }
    }
}
