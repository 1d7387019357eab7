/*
 * Runs one of several home-screen actions for a StudyHomeFragment, chosen by the actionId given at
 * construction. Most actions navigate: they open the difficulty or week-plan screens. For the
 * appreciation, recitation and classical-text sections, they show a fragment in the MainActivity
 * split pane on large screens and start a separate activity on other screens. Action 6 instead
 * inflates the study layout and returns its StudyHomeBinding. Actions 7 and 8 return new list
 * adapters. A caller must therefore know which kind of object its actionId yields.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AppreciationListActivity;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.RecitationHomeActivity;
import com.cyraren.archaism.activity.WeekPlanDetailActivity;
import com.cyraren.archaism.widget.FigmaPlanGradientView;
import com.cyraren.archaism.widget.PadSplitPaneLayout;

import java.util.Arrays;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleKt;

public final class NavigationAction implements Function0 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 8 takes the default branch, which opens
     * the week-plan detail screen just as action 1 does.
     */
    public final int actionId;
    /**
     * Provides the context, host activity, layout inflater and adapter data for every branch.
     */
    public final StudyHomeFragment fragment;

    public NavigationAction(StudyHomeFragment studyHomeFragment, int i) {
        this.actionId = i;
        this.fragment = studyHomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        StudyHomeFragment studyHomeFragment = this.fragment;
        switch (i) {
            case 0: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                // Actions 0 and 2 both open the difficulty screen with the same argument 30.
                // requireContext fails if the fragment is not attached.
                ChangeDifficultyActivity.Companion.startDefault(ChangeDifficultyActivity.Companion, studyHomeFragment.requireContext(), 30);
                return unit;
            }
            case 1: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                WeekPlanDetailActivity.Companion companion = WeekPlanDetailActivity.Companion;
                Context context = studyHomeFragment.requireContext();
                companion.getClass();
                // Opens the week-plan detail screen using the fragment's context and returns Unit.
                WeekPlanDetailActivity.Companion.start(context);
                return unit;
            }
            case 2: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                ChangeDifficultyActivity.Companion.startDefault(ChangeDifficultyActivity.Companion, studyHomeFragment.requireContext(), 30);
                return unit;
            }
            case 3: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                // Large screens show the page in the split pane, others open it as an activity
                if (ScreenUtil.isLargeScreen()) {
                    // requireActivity fails when the fragment is detached. If the host is not a
                    // MainActivity, this branch shows nothing.
                    FragmentActivity hostActivity = studyHomeFragment.requireActivity();
                    MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (mainActivity != null) {
                        mainActivity.showSecondaryFragment(new AppreciationHomeFragment());
                    }
                } else {
                    // An empty pair array produces an empty extras bundle, so the activity starts
                    // with no arguments.
                    Pair[] codeNames = new Pair[0];
                    // getHostActivity can return null, and in that case no activity is started.
                    Context context = studyHomeFragment.getActivity();
                    if (context != null) {
                        Intent intent = new Intent(context, AppreciationListActivity.class);
                        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(codeNames, codeNames.length)));
                        context.startActivity(intent);
                    }
                }
                return unit;
            }
            case 4: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                // Same split between pane and activity as action 3, here for the recitation
                // section.
                if (ScreenUtil.isLargeScreen()) {
                    FragmentActivity hostActivity = studyHomeFragment.requireActivity();
                    MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (mainActivity != null) {
                        mainActivity.showSecondaryFragment(new MemorizationHomeFragment());
                    }
                } else {
                    Pair[] codeNames = new Pair[0];
                    Context context = studyHomeFragment.getActivity();
                    if (context != null) {
                        Intent intent = new Intent(context, RecitationHomeActivity.class);
                        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(codeNames, codeNames.length)));
                        context.startActivity(intent);
                    }
                }
                return unit;
            }
            case 5: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                // Same split again for the classical-text section: the pane shows
                // ClassicalTextFragment, while other screens start ClassicalChineseActivity.
                if (ScreenUtil.isLargeScreen()) {
                    FragmentActivity hostActivity = studyHomeFragment.requireActivity();
                    MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (mainActivity != null) {
                        mainActivity.showSecondaryFragment(new ClassicalTextFragment());
                    }
                } else {
                    Pair[] codeNames = new Pair[0];
                    Context context = studyHomeFragment.getActivity();
                    if (context != null) {
                        Intent intent = new Intent(context, ClassicalChineseActivity.class);
                        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(codeNames, codeNames.length)));
                        context.startActivity(intent);
                    }
                }
                return unit;
            }
            case 6: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                // Inflates with no parent and without attaching, so the root stands alone and is
                // later cast to ConstraintLayout for the binding.
                View inflate = studyHomeFragment.getLayoutInflater().inflate(R.layout.fragment_study, null, false);
                // The button and the pane layout are looked up without a check, so these
                // references reach the binding as found, even when null.
                TextView checkPlanButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_check_plan);
                PadSplitPaneLayout padSplitPaneLayout = (PadSplitPaneLayout) ViewBindings.findChildViewById(inflate, R.id.pad_columns);
                // missingId always holds the id of the view about to be checked, so a failed
                // lookup leaves that id for the error message. For example, if recommend_summary
                // is absent, missingId was set to recommend_summary just before its lookup, and
                // the message names it.
                int missingId = R.id.recommend_action;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.recommend_action);
                if (textView != null) {
                    FigmaPlanGradientView figmaPlanGradientView = (FigmaPlanGradientView) ViewBindings.findChildViewById(inflate, R.id.recommend_background);
                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.recommend_content_barrier);
                    missingId = R.id.recommend_section;
                    // Each required view is checked in turn, and a null at any level skips past
                    // the whole chain to the error below.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.recommend_section) != null) {
                        missingId = R.id.recommend_summary;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.recommend_summary);
                        if (textView2 != null) {
                            missingId = R.id.recommend_teacher;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.recommend_teacher) != null) {
                                missingId = R.id.recommend_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.recommend_title);
                                if (textView3 != null) {
                                    missingId = R.id.recommend_title_bar;
                                    View titleBar = ViewBindings.findChildViewById(inflate, R.id.recommend_title_bar);
                                    if (titleBar != null) {
                                        missingId = R.id.scroll;
                                        if ((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll) != null) {
                                            missingId = R.id.self_study_panel;
                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.self_study_panel) != null) {
                                                missingId = R.id.self_study_title;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.self_study_title);
                                                if (textView4 != null) {
                                                    missingId = R.id.study_recycler;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.study_recycler);
                                                    if (recyclerView != null) {
                                                        missingId = R.id.task_list;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.task_list);
                                                        if (recyclerView2 != null) {
                                                            // All required views were found. The lookups from
                                                            // here on are not checked and go into the binding as
                                                            // they are.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar);
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_week_progress_summary);
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_week_progress_title);
                                                            View progressEmpty = ViewBindings.findChildViewById(inflate, R.id.week_progress_empty);
                                                            View progressFill = ViewBindings.findChildViewById(inflate, R.id.week_progress_fill);
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.weekly_progress_card);
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.weekly_progress_info);
                                                            // The inflated root becomes the binding's root view,
                                                            // followed by the found views in the constructor's
                                                            // order.
                                                            return new StudyHomeBinding((ConstraintLayout) inflate, checkPlanButton, padSplitPaneLayout, textView, textView2, textView3, titleBar, textView4, recyclerView, recyclerView2, constraintLayout2, textView5, progressEmpty, progressFill);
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
                // Reached only when a required view is missing. getResourceName turns missingId
                // into its full resource name for the message.
                ErrorUtils.throwNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                // This null is returned only if the helper call above returns normally.
                return null;
            }
            case 7:
                // Creates the card list adapter over the fragment's cardList with listener variant
                // 1. This branch returns the adapter instead of Unit.
                return studyHomeFragment.new StudyCardAdapter(studyHomeFragment.getCardList(), new StudyHomeListener(studyHomeFragment, 1));
            case 8: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                // Creates the task adapter with listener variant 3 and returns it.
                return studyHomeFragment.new StudyTaskAdapter(new StudyHomeListener(studyHomeFragment, 3));
            }
            default: {
                int zeroCode = StudyHomeFragment.ZERO_CODE;
                WeekPlanDetailActivity.Companion companion2 = WeekPlanDetailActivity.Companion;
                Context context2 = studyHomeFragment.requireContext();
                companion2.getClass();
                // Fallback for any other actionId; it behaves exactly like action 1.
                WeekPlanDetailActivity.Companion.start(context2);
                return unit;
            }
        }
    }
}
