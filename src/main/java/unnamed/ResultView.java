/*
 * Base of the result views an exercise host shows after a check (NormalResultView,
 * CorrectAnswerView, the AI-graded detail view): setResult shows a QuestionResult, the correct
 * answer and total score are filled from the question, and applyInlineStyle gives the look used
 * inside a pad layout's inline container. The defaults do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ResultView extends FrameLayout {
    public ResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setResult(QuestionResult result) {
    }

    public void setCorrectAnswer(String correctAnswer) {
    }

    public void setTotalScore(String totalScore) {
    }

    public void applyInlineStyle() {
    }

    /**
     * Appends a chunk of a streamed Markdown verdict (the AI-graded view renders it; added for
     * AiScoringView's override).
     */
    public void renderMarkdown(String text) {
    }
}
