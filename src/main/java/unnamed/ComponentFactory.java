/*
 * Supplies one of several objects or actions for a ReviewExerciseFragment, chosen by the which
 * code fixed at construction. Some codes build views, holders or controllers from the fragment's
 * layout and binding. Others act on the fragment or its activity and return Unit.INSTANCE. invoke repeats
 * its work on every call, and nothing is cached here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentFactory implements Function0 {
    /**
     * Values 0 to 10 pick a case below; any other value reaches the default CountdownHandler.
     */
    public final int which;
    public final ReviewExerciseFragment fragment;

    public ComponentFactory(ReviewExerciseFragment reviewExerciseFragment, int which) {
        this.which = which;
        this.fragment = reviewExerciseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                // Inflated with no parent and attachToRoot false. The root is then cast to
                // FrameLayout, so the layout's root must be one. The lookups are not null-checked,
                // so a missing child ends up as a null field.
                View view = this.fragment.getLayoutInflater().inflate(R.layout.fragment_exercises, null, false);
                ImageView aiScoreCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_score_cancel);
                ImageView aiThinkingMask = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_thinking_mask);
                FrameLayout bottomActionBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_action_bar);
                View bottomActionBarDivider = ViewBindings.findChildViewById(view, R.id.bottom_action_bar_divider);
                ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                LinearLayout closePill = (LinearLayout) ViewBindings.findChildViewById(view, R.id.close_pill);
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                TextView courseTitle = (TextView) ViewBindings.findChildViewById(view, R.id.course_title);
                FrameLayout exerciseContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.exercise_container);
                FrameLayout exerciseLeftHost = (FrameLayout) ViewBindings.findChildViewById(view, R.id.exercise_left_host);
                LinearLayout exitPill = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exit_pill);
                View padSplitDivider = ViewBindings.findChildViewById(view, R.id.pad_split_divider);
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                ProgressBar progressSegments = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_segments);
                LinearLayout resultContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.result_container);
                ImageView state = (ImageView) ViewBindings.findChildViewById(view, R.id.state);
                ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_bar);
                LinearLayout twoPaneExerciseContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.two_pane_exercise_container);
                View viewBottomActionBar = ViewBindings.findChildViewById(view, R.id.view_bottom_action_bar);
                // The bottom action bar include is bound only when it is present.
                if (viewBottomActionBar != null) {
                    BottomActionBarBinding.bind(viewBottomActionBar);
                }
                return new ExerciseContentBinding((FrameLayout) view, bottomActionBar, bottomActionBarDivider, closePill,
                        courseTitle, exerciseContainer, exerciseLeftHost, exitPill, padSplitDivider, progressSegments,
                        topBar, twoPaneExerciseContainer);
            }
            case 1:
                ReviewExerciseFragment reviewExerciseFragment = this.fragment;
                // Shows the network error message, then finishes the host activity;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                MessageToaster.show(R.string.error_network);
                reviewExerciseFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 2:
                ReviewExerciseFragment reviewExerciseFragment2 = this.fragment;
                reviewExerciseFragment2.proceed();
                return Unit.INSTANCE;
            case 3:
                ExerciseResultViews.Companion companion = ExerciseResultViews.defaults;
                // Cases 3 and 6 both wrap the root FrameLayout of the fragment's binding.
                FrameLayout frameLayout = this.fragment.getBinding().root;
                frameLayout.getClass();
                companion.getClass();
                return new ExerciseResultViews(frameLayout, null);
            case 4:
                // Cases 4 and 5 behave alike: both finish the activity without showing a message.
                ReviewExerciseFragment reviewExerciseFragment3 = this.fragment;
                reviewExerciseFragment3.requireActivity().finish();
                return Unit.INSTANCE;
            case 5:
                ReviewExerciseFragment reviewExerciseFragment4 = this.fragment;
                reviewExerciseFragment4.requireActivity().finish();
                return Unit.INSTANCE;
            case 6:
                PlayerLayoutController.Companion companion2 = PlayerLayoutController.companion;
                FrameLayout frameLayout2 = this.fragment.getBinding().root;
                frameLayout2.getClass();
                companion2.getClass();
                return PlayerLayoutController.Companion.create(frameLayout2);
            case 7:
                PracticeCardHolder.Companion companion3 = PracticeCardHolder.Companion;
                ExerciseContentBinding binding = this.fragment.getBinding();
                companion3.getClass();
                binding.getClass();
                // Only topBar, bottomActionBar, closePill, exitPill and courseTitle are supplied;
                // every other slot is null.
                return new PracticeCardHolder(binding.topBar, null, null, null, null, null, binding.bottomActionBar, null, null, null, null, null, null, null, null, binding.closePill, binding.exitPill, binding.courseTitle, null, null, null);
            case 8:
                LayoutHolder.Companion companion4 = LayoutHolder.DEFAULT;
                ExerciseContentBinding binding2 = this.fragment.getBinding();
                companion4.getClass();
                binding2.getClass();
                // Supplies the split-layout views (left host, divider, progress segments, two-pane
                // container and the bar divider) and leaves the remaining slots null.
                return new LayoutHolder(binding2.closePill, binding2.courseTitle, binding2.exerciseLeftHost, binding2.exitPill, binding2.padSplitDivider, binding2.progressSegments, binding2.topBar, binding2.twoPaneExerciseContainer, binding2.bottomActionBarDivider, null, null, null, null, null, null, null, null, null);
            case 9:
                ExerciseFeedbackPresenter.Factory factory = ExerciseFeedbackPresenter.Companion;
                ReviewExerciseFragment owner = this.fragment;
                // ReviewAction code 1 becomes the click listener, while ReviewFeedbackSource wraps
                // the same fragment.
                Function1 clickListener = result -> ExerciseFeedbackPresenter.Factory.createFeedbackView(owner, (QuestionResult) result);
                factory.getClass();

                return new ExerciseFeedbackPresenter(owner, new PlaybackExerciseState(owner), clickListener, null);
            case 10:
                ReviewExerciseFragment reviewExerciseFragment5 = this.fragment;
                // StateListener is an inner class, so it is created on this fragment instance.
                return new StateController(reviewExerciseFragment5.new StateListener());
            default:
                // Any which outside 0 to 10 builds a CountdownHandler over the exercise container.
                ReviewExerciseFragment reviewExerciseFragment6 = this.fragment;
                return new CountdownHandler(reviewExerciseFragment6, reviewExerciseFragment6.getBinding().exerciseContainer);
        }
    }
}
