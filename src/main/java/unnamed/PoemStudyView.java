/*
 * Missing from the first commit; written from its caller (PoemStudyFragment, step 0 诗词学习) and
 * the pane it shows: the poem study step of an appreciation lesson is the poetry learning pane
 * (AppreciationPoetryLearnPane: the poem's sentences with translations and keywords, the playing
 * one highlighted) filled with the lesson's appreciation and the shared audio view model once the
 * host has set them (bindQuestion).
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import com.cyraren.archaism.data.Appreciation;

public final class PoemStudyView extends AnswerPanelBase {
    public final AppreciationPoetryLearnPane pane;

    public PoemStudyView(Context context) {
        super(context);
        this.pane = new AppreciationPoetryLearnPane(context);
        addView(this.pane, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
