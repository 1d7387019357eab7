/*
 * One Function0 implementation covering ten callbacks for PoemLessonFragment, chosen by the type fixed
 * at construction. Types 0, 1, 2, 7, 8 and 9 and up build view holders, controllers or the content
 * binding. Types 3 to 6 act on the fragment or its host activity and return Unit.INSTANCE. Every builder
 * except type 7 reads the fragment's getContentBinding(), while type 7 inflates fragment_poem
 * itself and returns a new ContentBinding. Each invoke builds a new object; nothing here caches a
 * result.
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

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.RatioTextView;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 课程页面中视图与控制器的延迟创建及若干回调
 */
public final class PoemFragmentViewFactory implements Function0 {
    public final int type;
    public final PoemLessonFragment fragment;

    public PoemFragmentViewFactory(PoemLessonFragment poemLessonFragment, int i2) {
        this.type = i2;
        this.fragment = poemLessonFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i2 = PoemLessonFragment.INITIAL_STEP;
                PracticeCardHolder.Companion companion = PracticeCardHolder.Companion;
                // Type 0: the tab bar and the close and exit pills come from the top bar, while
                // the navigation, video, playback, seek and skip controls come from the bottom
                // action bar. findViewOrNull results are cast without checks, so a missing view
                // reaches PracticeCardHolder as null.
                ContentBinding contentBinding = this.fragment.getContentBinding();
                ConstraintLayout constraintLayout = contentBinding.topBar;
                FrameLayout frameLayout = contentBinding.bottomActionBar;
                return new PracticeCardHolder(constraintLayout,
                        (LinearLayout) PracticeCardHolder.Companion.findViewOrNull(constraintLayout, R.id.tab_bar),
                        (ConstraintLayout) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.nav_controls),
                        (LinearLayout) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.video_controls),
                        contentBinding.exerciseControls,
                        (TextView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_summary_complete),
                        frameLayout,
                        (ImageView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_fullscreen),
                        (TextView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_nav_next),
                        (TextView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_nav_prev),
                        (TextView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_nav_play),
                        (ImageView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_play_pause),
                        (TextView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.btn_skip),
                        (SeekBar) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.seek_bar),
                        (TextView) PracticeCardHolder.Companion.findViewOrNull(frameLayout, R.id.tv_current),
                        (LinearLayout) PracticeCardHolder.Companion.findViewOrNull(constraintLayout, R.id.close_pill),
                        (LinearLayout) PracticeCardHolder.Companion.findViewOrNull(constraintLayout, R.id.exit_pill),
                        contentBinding.courseTitle, contentBinding.contentRow, contentBinding.videoPageContainer, null);
            case 1:
                int i3 = PoemLessonFragment.INITIAL_STEP;
                LayoutBinding.Companion companion2 = LayoutBinding.companion;
                // Type 1 builds a LayoutBinding from the left pad views already held by the
                // content binding, with the pad's container as the first argument.
                ContentBinding contentBinding2 = this.fragment.getContentBinding();
                FrameLayout frameLayout10 = contentBinding2.padLeftContainer;
                return new LayoutBinding(frameLayout10, contentBinding2.padLeftPanel, contentBinding2.padLeftList, contentBinding2.padLeftTitle, contentBinding2.padLeftResult, contentBinding2.padLeftClosePill, null);
            case 2:
                int i4 = PoemLessonFragment.INITIAL_STEP;
                // Type 2 passes the fragment as both arguments of
                // ExerciseFeedbackPresenter.Companion.create, so the fragment must fit both
                // parameter types.
                return ExerciseFeedbackPresenter.Companion.create(ExerciseFeedbackPresenter.Companion, this.fragment, this.fragment);
            case 3:
                int i5 = PoemLessonFragment.INITIAL_STEP;
                // Type 3 shows the network error toast before finishing the host activity; types 5
                // and 6 finish it without a message.
                MessageToaster.show(R.string.error_network);
                this.fragment.getHostActivity().finish();
                return Unit.INSTANCE;
            case 4:
                int i6 = PoemLessonFragment.INITIAL_STEP;
                // Type 4 calls restart on the fragment and leaves the host activity open.
                this.fragment.restart();
                return Unit.INSTANCE;
            case 5:
                int i7 = PoemLessonFragment.INITIAL_STEP;
                this.fragment.getHostActivity().finish();
                return Unit.INSTANCE;
            case 6:
                int i8 = PoemLessonFragment.INITIAL_STEP;
                this.fragment.getHostActivity().finish();
                return Unit.INSTANCE;
            case 7:
                int i9 = PoemLessonFragment.INITIAL_STEP;
                // Type 7 inflates with a null parent and attachToRoot false, so this call does not
                // attach the new view tree anywhere. The root must be a FrameLayout, or the cast
                // in the ContentBinding call throws ClassCastException.
                View view = this.fragment.getLayoutInflater().inflate(R.layout.fragment_poem, null, false);
                // Whatever ViewBindings.findChildViewById returns, null included, is cast and passed on without checks.
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_score_cancel);
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_thinking_mask);
                FrameLayout frameLayout11 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_action_bar);
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_recite);
                RatioTextView ratioTextView = (RatioTextView) ViewBindings.findChildViewById(view, R.id.check);
                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_row);
                FrameLayout frameLayout13 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.course_container);
                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.course_title);
                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exercise_controls);
                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.next);
                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pad_left_close_pill);
                FrameLayout frameLayout15 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pad_left_container);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pad_left_list);
                FrameLayout frameLayout17 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pad_left_panel);
                FrameLayout frameLayout19 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pad_left_result);
                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.pad_left_title);
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.redo);
                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.result_container);
                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.state);
                ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_bar);
                FrameLayout frameLayout21 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.video_page_container);
                // The arguments follow the ContentBinding constructor order, root first and video
                // page container last. Swapping two arguments of the same view type here would
                // still compile but wire the wrong views.
                return new ContentBinding((FrameLayout) view, frameLayout11, linearLayout5, textView8, linearLayout7, linearLayout9, frameLayout15, recyclerView, frameLayout17, frameLayout19, textView12, constraintLayout14, frameLayout21);
            case 8:
                int i10 = PoemLessonFragment.INITIAL_STEP;
                ExerciseResultViews.Companion companion3 = ExerciseResultViews.Companion;
                // Type 8 wraps the content binding's root view in ExerciseResultViews, again
                // passing null as the last argument.
                FrameLayout frameLayout22 = this.fragment.getContentBinding().rootView;
                return new ExerciseResultViews(frameLayout22, null);
            default:
                int i11 = PoemLessonFragment.INITIAL_STEP;
                PlayerLayoutController.Companion companion4 = PlayerLayoutController.companion;
                // Types 9 and above, not just 9, all return a PlayerLayoutController built from
                // the same root view.
                FrameLayout frameLayout24 = this.fragment.getContentBinding().rootView;
                return PlayerLayoutController.Companion.from(frameLayout24);
        }
    }
}
