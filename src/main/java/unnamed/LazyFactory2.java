/*
 * Bundles several small jobs for a LessonFragment behind one Function0, where the index given at
 * construction picks the branch that invoke runs. Branch 0 inflates the course layout into a fresh
 * LessonBinding. Branches 3 and 9 build view helpers on top of the fragment's current binding, so
 * they depend on getBinding returning one. Branches 1, 2, 4, 5 and 6 act on the fragment or its
 * activity and return Unit. Nothing is cached, so each invoke repeats its work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.RatioTextView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class LazyFactory2 implements Function0 {
   /**
    * Branch selector; values outside 0 to 9 fall through to the default branch.
    */
   public final int index;
   /**
    * Target of every branch; the action branches also reach its host activity through getActivity.
    */
   public final LessonFragment fragment;

   public LazyFactory2(LessonFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Returned by every branch that only performs an action, so callers always receive a
        // non-null value from them.
        Unit unit = Unit.INSTANCE;
        LessonFragment fragment = this.fragment;
        switch(index) {
            case 0: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                LayoutInflater inflater = fragment.getLayoutInflater();
                // Inflated without a parent and without attaching, so the returned root is
                // detached, and the layout's own root must be a FrameLayout for the cast in the
                // return statement to succeed.
                View root = inflater.inflate(R.layout.fragment_course, null, false);
                // Each lookup searches the inflated root by id through ViewUtils.findChild; the
                // casts require the layout's views to have these exact types.
                ImageView aiScoreCancel = (ImageView) ViewBindings.findChildViewById(root, R.id.ai_score_cancel);
                ImageView aiThinkingMask = (ImageView) ViewBindings.findChildViewById(root, R.id.ai_thinking_mask);
                FrameLayout bottomActionBar = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bottom_action_bar);
                RatioTextView check = (RatioTextView) ViewBindings.findChildViewById(root, R.id.check);
                ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content_layout);
                LinearLayout contentRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_row);
                FrameLayout courseContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.course_container);
                TextView courseTitle = (TextView) ViewBindings.findChildViewById(root, R.id.course_title);
                LinearLayout exerciseControls = (LinearLayout) ViewBindings.findChildViewById(root, R.id.exercise_controls);
                TextView next = (TextView) ViewBindings.findChildViewById(root, R.id.next);
                LinearLayout padLeftClosePill = (LinearLayout) ViewBindings.findChildViewById(root, R.id.pad_left_close_pill);
                FrameLayout padLeftContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.pad_left_container);
                RecyclerView padLeftList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.pad_left_list);
                FrameLayout padLeftPanel = (FrameLayout) ViewBindings.findChildViewById(root, R.id.pad_left_panel);
                FrameLayout padLeftResult = (FrameLayout) ViewBindings.findChildViewById(root, R.id.pad_left_result);
                TextView padLeftTitle = (TextView) ViewBindings.findChildViewById(root, R.id.pad_left_title);
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
                TextView redo = (TextView) ViewBindings.findChildViewById(root, R.id.redo);
                LinearLayout resultContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.result_container);
                ImageView state = (ImageView) ViewBindings.findChildViewById(root, R.id.state);
                ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.top_bar);
                FrameLayout videoPageContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.video_page_container);
                // The binding keeps the root and twelve of the looked-up views. The argument order
                // must match LessonBinding's constructor, since several neighbouring parameters
                // share a type and a swap would still compile.
                return new LessonBinding((FrameLayout) root, bottomActionBar, contentRow, courseTitle, exerciseControls,
                        padLeftClosePill, padLeftContainer, padLeftList, padLeftPanel, padLeftResult, padLeftTitle,
                        topBar, videoPageContainer);
            }
            case 1: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                // Shows the network error string first, then closes the host activity; getActivity
                // returns null for a detached fragment, so this branch requires the fragment to
                // still be attached.
                MessageToaster.show(R.string.error_network);
                fragment.getActivity().finish();
                return unit;
            }
            case 2: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                // Closes the host activity with no message; branches 5 and 6 do exactly the same.
                fragment.getActivity().finish();
                return unit;
            }
            case 3: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                ExerciseResultViews.Companion companion = ExerciseResultViews.defaults;
                LessonBinding binding = fragment.getBinding();
                // Uses the binding's root, so the binding must already exist when this branch
                // runs.
                FrameLayout root = binding.root;
                // These getClass calls act only as null checks, throwing a NullPointerException on
                // a null root or companion before construction.
                root.getClass();
                companion.getClass();
                // The result views wrap the whole lesson root; the second constructor argument is
                // always null here.
                return new ExerciseResultViews(root, null);
            }
            case 4: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                // Hands the action to the fragment's retry and reports completion with Unit.
                fragment.retry();
                return unit;
            }
            case 5: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                fragment.getActivity().finish();
                return unit;
            }
            case 6: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                fragment.getActivity().finish();
                return unit;
            }
            case 7: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                PlayerLayoutController.Companion companion = PlayerLayoutController.Companion;
                LessonBinding binding = fragment.getBinding();
                FrameLayout root = binding.root;
                root.getClass();
                companion.getClass();
                return companion.create(root);
            }
            case 8: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                PracticeCardHolder.Companion companion = PracticeCardHolder.Companion;
                LessonBinding binding = fragment.getBinding();
                companion.getClass();
                binding.getClass();
                ConstraintLayout topBar = binding.topBar;
                FrameLayout bottomActionBar = binding.bottomActionBar;
                return new PracticeCardHolder(topBar,
                        (LinearLayout) ((PracticeCardHolder.Companion) null).findChildView(topBar, R.id.tab_bar),
                        (ConstraintLayout) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.nav_controls),
                        (LinearLayout) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.video_controls),
                        binding.exerciseControls,
                        (TextView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_summary_complete),
                        bottomActionBar,
                        (ImageView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_fullscreen),
                        (TextView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_nav_next),
                        (TextView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_nav_prev),
                        (TextView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_nav_play),
                        (ImageView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_play_pause),
                        (TextView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.btn_skip),
                        (SeekBar) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.seek_bar),
                        (TextView) ((PracticeCardHolder.Companion) null).findChildView(bottomActionBar, R.id.tv_current),
                        (LinearLayout) ((PracticeCardHolder.Companion) null).findChildView(topBar, R.id.close_pill),
                        (LinearLayout) ((PracticeCardHolder.Companion) null).findChildView(topBar, R.id.exit_pill),
                        binding.courseTitle, binding.contentRow, binding.videoPageContainer, null);
            }
            case 9: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                LayoutBinding.Companion companion = LayoutBinding.companion;
                LessonBinding binding = fragment.getBinding();
                companion.getClass();
                // Throws on a null binding before any of its fields are read.
                binding.getClass();
                // Builds the side-panel helper only from views the LessonBinding already holds, in
                // the order container, panel, list, title, result, close pill; no new lookups are
                // made, and the trailing argument is always null.
                return new LayoutBinding(binding.padLeftContainer, binding.padLeftPanel, binding.padLeftList,
                        binding.padLeftTitle, binding.padLeftResult, binding.padLeftClosePill, null);
            }
            default: {
                List groups = LessonFragment.QUESTION_TYPE_GROUPS;
                return ((ExerciseFeedbackPresenter.Factory) null).create(ExerciseFeedbackPresenter.Companion, fragment, fragment);
            }
        }

    }
}
