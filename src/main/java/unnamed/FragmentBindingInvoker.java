/*
 * Wraps an AppreciationHomeFragment with an integer selector so that one invoke() can serve three
 * actions. Selector 0 stops the fragment's refresh indicator. Selector 1 inflates the appreciation
 * list layout and builds an AppreciationListBinding from it. Any other value creates the
 * fragment's inner ItemAdapter. The binding path checks each required view in turn and first
 * records the id it is about to check, so a failure can report the exact missing view by resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.PadSplitPaneLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentBindingInvoker implements Function0 {
    /**
     * Chooses the branch in invoke(): 0, 1 or anything else. It is fixed at construction, so an
     * instance always takes the same branch.
     */
    public final int classId;
    public final AppreciationHomeFragment fragment;

    public FragmentBindingInvoker(AppreciationHomeFragment appreciationHomeFragment, int i) {
        this.classId = i;
        this.fragment = appreciationHomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        AppreciationHomeFragment appreciationHomeFragment = this.fragment;
        switch (i) {
            case 0:
                // Ends the pull-to-refresh spinner on the fragment's binding and returns Unit.INSTANCE
                // rather than a view object.
                appreciationHomeFragment.getBinding().refreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            case 1: {
                // Inflating with a null parent and attachToRoot false leaves root detached from
                // any hierarchy, so the returned binding's owner decides where it is attached.
                LayoutInflater inflater = appreciationHomeFragment.getLayoutInflater();
                View root = inflater.inflate(R.layout.fragment_appreciation_list, null, false);
                // id reported when a required view is missing
                int missingId = R.id.arrow;
                // Only arrow, list and refresh are required in root. The other lookups in root
                // accept a null result and go on without failing.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow);
                if (imageView != null) {
                    TextView backView = (TextView) ViewBindings.findChildViewById(root, R.id.back);
                    View exercisePanel = ViewBindings.findChildViewById(root, R.id.exercise_panel);
                    // The exercise panel is optional; when it is absent, null goes into the
                    // binding.
                    PracticeHeaderBinding exercisePanelBinding = exercisePanel != null ? PracticeHeaderBinding.bind(exercisePanel) : null;
                    // Set before the list lookup so that a null list reports R.id.list rather than
                    // R.id.arrow.
                    missingId = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
                    if (recyclerView != null) {
                        PadSplitPaneLayout padSplitPaneLayout = (PadSplitPaneLayout) ViewBindings.findChildViewById(root, R.id.pad_columns);
                        View progressPanel = ViewBindings.findChildViewById(root, R.id.progress_panel);
                        ProgressPanelBinding progressPanelBinding = null;
                        // The progress panel itself is optional, but once it is present every
                        // child from category1 through title must exist. Each step moves
                        // panelMissingId forward before its lookup, so the id always matches the
                        // lookup that returned null.
                        if (progressPanel != null) {
                            int panelMissingId = R.id.category1;
                            View category1View = ViewBindings.findChildViewById(progressPanel, R.id.category1);
                            if (category1View != null) {
                                CategoryItemBinding category1 = CategoryItemBinding.bind(category1View);
                                panelMissingId = R.id.category2;
                                View category2View = ViewBindings.findChildViewById(progressPanel, R.id.category2);
                                if (category2View != null) {
                                    CategoryItemBinding category2 = CategoryItemBinding.bind(category2View);
                                    panelMissingId = R.id.category3;
                                    View category3View = ViewBindings.findChildViewById(progressPanel, R.id.category3);
                                    if (category3View != null) {
                                        CategoryItemBinding category3 = CategoryItemBinding.bind(category3View);
                                        panelMissingId = R.id.category4;
                                        View category4View = ViewBindings.findChildViewById(progressPanel, R.id.category4);
                                        if (category4View != null) {
                                            CategoryItemBinding category4 = CategoryItemBinding.bind(category4View);
                                            panelMissingId = R.id.category5;
                                            View category5View = ViewBindings.findChildViewById(progressPanel, R.id.category5);
                                            if (category5View != null) {
                                                CategoryItemBinding category5 = CategoryItemBinding.bind(category5View);
                                                panelMissingId = R.id.category6;
                                                View category6View = ViewBindings.findChildViewById(progressPanel, R.id.category6);
                                                if (category6View != null) {
                                                    CategoryItemBinding category6 = CategoryItemBinding.bind(category6View);
                                                    panelMissingId = R.id.category7;
                                                    View category7View = ViewBindings.findChildViewById(progressPanel, R.id.category7);
                                                    if (category7View != null) {
                                                        CategoryItemBinding category7 = CategoryItemBinding.bind(category7View);
                                                        panelMissingId = R.id.category_container;
                                                        LinearLayout categoryContainer = (LinearLayout) ViewBindings.findChildViewById(progressPanel, R.id.category_container);
                                                        if (categoryContainer != null) {
                                                            panelMissingId = R.id.divider;
                                                            View divider = ViewBindings.findChildViewById(progressPanel, R.id.divider);
                                                            if (divider != null) {
                                                                panelMissingId = R.id.ratio;
                                                                TextView ratioView = (TextView) ViewBindings.findChildViewById(progressPanel, R.id.ratio);
                                                                if (ratioView != null) {
                                                                    panelMissingId = R.id.ratio_unit;
                                                                    TextView ratioUnitView = (TextView) ViewBindings.findChildViewById(progressPanel, R.id.ratio_unit);
                                                                    if (ratioUnitView != null) {
                                                                        panelMissingId = R.id.title;
                                                                        if (((TextView) ViewBindings.findChildViewById(progressPanel, R.id.title)) != null) {
                                                                            // Reached only when all eleven panel children were
                                                                            // found. The constructor receives the panel cast to
                                                                            // ConstraintLayout, the seven category bindings, the
                                                                            // divider and the ratio view.
                                                                            progressPanelBinding = new ProgressPanelBinding((ConstraintLayout) progressPanel, category1, category2, category3, category4, category5, category6, category7, divider, ratioView);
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
                            // Still null here only when the panel exists but one of its children
                            // is missing. The error takes the name from the panel's own resources,
                            // and the method returns null instead of a partial binding.
                            if (progressPanelBinding == null) {
                                Errors.fail("Missing required view with ID: ".concat(progressPanel.getResources().getResourceName(panelMissingId)));
                                return null;
                            }
                        }
                        // From here, a missing refresh layout falls through to the shared failure
                        // below and reports R.id.refresh.
                        missingId = R.id.refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh);
                        if (swipeRefreshLayout != null) {
                            NestedScrollView rightPanel = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.right_panel);
                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                            View titleBar = ViewBindings.findChildViewById(root, R.id.title_bar);
                            if (titleBar != null) {
                                TitleBarBinding.bind(titleBar);
                            }
                            ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.top_bar);
                            // The binding holds root, arrow, the optional exercise panel, the
                            // list, the optional progress panel and the refresh layout.
                            return new AppreciationHomeBinding(root, imageView, exercisePanelBinding, recyclerView, progressPanelBinding, swipeRefreshLayout);
                        }
                    }
                }
                // Reached when arrow, list or refresh is null, and missingId holds whichever of
                // them was checked last. For example, if arrow is found and list is null, the
                // message names the resource name of R.id.list.
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }
            default:
                // Qualified creation ties the new ItemAdapter to this fragment instance.
                return appreciationHomeFragment.new AppreciationAdapter();
        }
    }
}
