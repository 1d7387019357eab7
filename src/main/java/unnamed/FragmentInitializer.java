/*
 * Lazily supplies one of several values or actions for a course page, chosen by the kind fixed at
 * construction. Every branch works on the same CoursePageFragment. Kind 0 inflates the page layout
 * and builds its FragmentKnowledgeBinding. Kinds 1 and 3 to 6 only close the page or finish the
 * host activity and return Unit. Kinds 2, 7 and 8 read the fragment's rootViewHolder and cast its
 * value to FragmentKnowledgeBinding, the type kind 0 builds, then derive helper objects from that
 * binding's views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.RatioTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class FragmentInitializer implements Function0 {
    /**
     * Selects the branch invoke runs: 0 to 8 each have their own case, and any other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * The fragment every branch reads from or acts on; it is stored without a null check, so a
     * null only fails once a branch uses it.
     */
    public final CoursePageFragment fragment;

    /**
     * Only stores both arguments; the work is deferred until invoke is called, so one instance can
     * be created early and run later.
     */
    public FragmentInitializer(int i, CoursePageFragment coursePageFragment) {
        this.kind = i;
        this.fragment = coursePageFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Returned by the branches that only cause a side effect (1, 3, 4, 5, 6), so every path
        // hands the caller a non-null result.
        Unit unit = Unit.INSTANCE;
        final CoursePageFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                final CoursePageFragment coursePageFragment = fragment;
                final int r0 = CoursePageFragment.STABLE;
                // Inflates the page layout; only the left pad views go into the binding.
                View view = coursePageFragment.getLayoutInflater().inflate(R.layout.fragment_knowledge, null, false);
                // Each lookup casts to the widget type the code expects, so if the view under that
                // id has another type, the cast throws ClassCastException right here. The layout
                // is inflated with no parent and attachToRoot false, so the returned root is
                // detached and the fragment has to attach it itself.
                ImageView aiScoreCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_score_cancel);
                ImageView aiThinkingMask = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_thinking_mask);
                FrameLayout bottomActionBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_action_bar);
                ImageView btnFullscreen = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_fullscreen);
                TextView btnNavMore = (TextView) ViewBindings.findChildViewById(view, R.id.btn_nav_more);
                TextView btnNavNext = (TextView) ViewBindings.findChildViewById(view, R.id.btn_nav_next);
                DrawableCenterTextView btnNavPlay = (DrawableCenterTextView) ViewBindings.findChildViewById(view, R.id.btn_nav_play);
                TextView btnNavPrev = (TextView) ViewBindings.findChildViewById(view, R.id.btn_nav_prev);
                ImageView btnPlayPause = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_play_pause);
                ImageView btnSeekBackward = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_seek_backward);
                ImageView btnSeekForward = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_seek_forward);
                TextView btnSkip = (TextView) ViewBindings.findChildViewById(view, R.id.btn_skip);
                RatioTextView btnSummaryComplete = (RatioTextView) ViewBindings.findChildViewById(view, R.id.btn_summary_complete);
                View center = ViewBindings.findChildViewById(view, R.id.center);
                ConstraintLayout centerGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.center_group);
                RatioTextView check = (RatioTextView) ViewBindings.findChildViewById(view, R.id.check);
                ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                LinearLayout contentRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_row);
                FrameLayout courseContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.course_container);
                TextView courseTitle = (TextView) ViewBindings.findChildViewById(view, R.id.course_title);
                LinearLayout exerciseControls = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exercise_controls);
                ConstraintLayout navControls = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nav_controls);
                TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
                LinearLayout padLeftClosePill = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pad_left_close_pill);
                FrameLayout padLeftContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pad_left_container);
                RecyclerView padLeftList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pad_left_list);
                FrameLayout padLeftPanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pad_left_panel);
                FrameLayout padLeftResult = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pad_left_result);
                TextView padLeftTitle = (TextView) ViewBindings.findChildViewById(view, R.id.pad_left_title);
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                TextView redo = (TextView) ViewBindings.findChildViewById(view, R.id.redo);
                LinearLayout resultContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.result_container);
                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_bar);
                ImageView state = (ImageView) ViewBindings.findChildViewById(view, R.id.state);
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_bar);
                TextView tvCurrent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_current);
                LinearLayout videoControls = (LinearLayout) ViewBindings.findChildViewById(view, R.id.video_controls);
                FrameLayout videoPageContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.video_page_container);
                // The cast assumes the layout's root element is a FrameLayout. The binding takes
                // center and the six pad-left views in exactly this order: close pill, container,
                // list, panel, result, title.
                return new FragmentKnowledgeBinding((FrameLayout) view, center, padLeftClosePill, padLeftContainer, padLeftList, padLeftPanel, padLeftResult, padLeftTitle);
            case 1:
                final CoursePageFragment coursePageFragment2 = fragment;
                final int r1 = CoursePageFragment.STABLE;
                // Closing is left entirely to the fragment's closePage; this branch only triggers
                // it.
                coursePageFragment2.closePage();
                return unit;
            case 2:
                final CoursePageFragment coursePageFragment3 = fragment;
                final int r2 = CoursePageFragment.STABLE;
                ExerciseResultViews.Companion companion = ExerciseResultViews.Companion;
                // The binding comes from rootViewHolder rather than a fresh inflate, so these
                // views belong to the page the fragment already shows. The getClass calls work as
                // null checks, throwing NullPointerException before the constructor runs.
                FrameLayout root = ((FragmentKnowledgeBinding) coursePageFragment3.rootViewHolder.getValue()).rootView;
                root.getClass();
                companion.getClass();
                // The second constructor argument is always null on this path.
                return new ExerciseResultViews(root, null);
            case 3:
                final CoursePageFragment coursePageFragment4 = fragment;
                final int r3 = CoursePageFragment.STABLE;
                // Kinds 3, 5 and 6 behave the same way: they finish the host activity and return
                // Unit.
                coursePageFragment4.getActivity().finish();
                return unit;
            case 4:
                final CoursePageFragment coursePageFragment5 = fragment;
                final int r4 = CoursePageFragment.STABLE;
                // The network error message is shown first, then the activity is finished, so the
                // user sees why the page went away.
                MessageToaster.show(R.string.error_network);
                coursePageFragment5.getActivity().finish();
                return unit;
            case 5:
                final CoursePageFragment coursePageFragment6 = fragment;
                final int r5 = CoursePageFragment.STABLE;
                coursePageFragment6.getActivity().finish();
                return unit;
            case 6:
                final CoursePageFragment coursePageFragment7 = fragment;
                final int r6 = CoursePageFragment.STABLE;
                coursePageFragment7.getActivity().finish();
                return unit;
            case 7:
                final CoursePageFragment coursePageFragment8 = fragment;
                final int r7 = CoursePageFragment.STABLE;
                PlayerLayoutController.Companion companion2 = PlayerLayoutController.Companion;
                FrameLayout root2 = ((FragmentKnowledgeBinding) coursePageFragment8.rootViewHolder.getValue()).rootView;
                root2.getClass();
                companion2.getClass();
                return companion2.bind(root2);
            case 8:
                final CoursePageFragment coursePageFragment9 = fragment;
                final int r8 = CoursePageFragment.STABLE;
                LayoutBinding.Companion companion3 = LayoutBinding.Companion;
                // This reuses the same pad-left views as the FragmentKnowledgeBinding. They are
                // passed in a different order from that binding's constructor: container, panel,
                // list, title, result, close pill.
                FragmentKnowledgeBinding rootViewHolder3 = ((FragmentKnowledgeBinding) coursePageFragment9.rootViewHolder.getValue());
                companion3.getClass();
                // Null check on the binding before its fields are read.
                rootViewHolder3.getClass();
                return new LayoutBinding(rootViewHolder3.padLeftContainer, rootViewHolder3.padLeftPanel, rootViewHolder3.padLeftList, rootViewHolder3.padLeftTitle, rootViewHolder3.padLeftResult, rootViewHolder3.padLeftClosePill, null);
            default:
                final CoursePageFragment coursePageFragment10 = fragment;
                final int r9 = CoursePageFragment.STABLE;
                final ExerciseFeedbackPresenter.Factory factory = null;
                return factory.create(ExerciseFeedbackPresenter.Companion, coursePageFragment10, coursePageFragment10);
        }
    }
}
