/*
 * Missing from the first commit; written from its caller (PoemStudyFragment, step 0 诗词学习) and
 * the pane it shows: the poem study step of an appreciation lesson is the poetry learning pane
 * (AppreciationPoetryLearnPane: the poem's sentences with translations and keywords, the playing
 * one highlighted) filled with the lesson's appreciation and the shared audio view model once the
 * host has set them (bindQuestion).
 * On phones the step view carries its own next button, as the other step views of the lesson do
 * (AppreciationPoetryAnalysisView's next, GuideArticleView's next on the course lesson): it tells
 * the host's step listener that the step is done (onStepsFinished), and the host goes on to the
 * next step (the analysis). Tablets step through the host's navigation bar instead.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.course.StepChangeListener;

import com.cyraren.archaism.R;
import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import com.cyraren.archaism.data.Appreciation;

public final class PoemStudyView extends AnswerPanelBase {
    public final AppreciationPoetryLearnPane pane;
    /** The phone next button (gone on tablets). */
    public final TextView next;

    public PoemStudyView(Context context) {
        super(context);
        this.pane = new AppreciationPoetryLearnPane(context);
        addView(this.pane, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.next = new TextView(context);
        this.next.setId(R.id.next);
        this.next.setText("下一步");
        this.next.setGravity(Gravity.CENTER);
        this.next.setPadding(BundleUtils.dp(16), BundleUtils.dp(12), BundleUtils.dp(16), BundleUtils.dp(12));
        this.next.setVisibility(ScreenUtil.isPad() ? View.GONE : View.VISIBLE);
        addView(this.next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        ClickBinder2.bind(this.next, it -> {
            StepChangeListener listener = getStepChangeListener();
            if (listener != null) {
                listener.onStepsFinished();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void bindQuestion() {
        Appreciation content = getViewModelAppreciation().appreciation;
        if (content != null) {
            this.pane.setContent(content);
        }
        this.pane.setViewModelAudioPlay(getViewModelAudioPlay());
        this.pane.render();
    }
}
