/*
 * Missing from the first commit; written from its one caller (AppreciationPageCallback case 0,
 * large screens only): the question-statistics panel of the appreciation home, with the
 * choice / short-answer share bars, their accuracy rings and texts, and the total count.
 * fragment_appreciation_list.xml holds no such panel, so AppreciationHomeBinding.questionStats
 * stays null and the callback skips it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.VerticalProgressBar;
import com.dinuscxj.progressbar.CircleProgressBar;

public final class QuestionStatsBinding implements ViewBinding {
    public final View rootView;
    public final VerticalProgressBar choiceBar;
    public final VerticalProgressBar shortAnswerBar;
    public final CircleProgressBar choiceAccuracyBar;
    public final CircleProgressBar shortAnswerAccuracyBar;
    public final TextView choiceAccuracyText;
    public final TextView shortAnswerAccuracyText;
    public final TextView totalCountText;

    public QuestionStatsBinding(View rootView, VerticalProgressBar choiceBar, VerticalProgressBar shortAnswerBar, CircleProgressBar choiceAccuracyBar, CircleProgressBar shortAnswerAccuracyBar, TextView choiceAccuracyText, TextView shortAnswerAccuracyText, TextView totalCountText) {
        this.rootView = rootView;
        this.choiceBar = choiceBar;
        this.shortAnswerBar = shortAnswerBar;
        this.choiceAccuracyBar = choiceAccuracyBar;
        this.shortAnswerAccuracyBar = shortAnswerAccuracyBar;
        this.choiceAccuracyText = choiceAccuracyText;
        this.shortAnswerAccuracyText = shortAnswerAccuracyText;
        this.totalCountText = totalCountText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
