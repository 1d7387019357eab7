/*
 * Result view that shows the question's correct answer when no checked result exists
 * (ResultPanelController.attachView): one text that setCorrectAnswer fills.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CorrectAnswerView extends ResultView {
    public final TextView answerText;

    public CorrectAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.answerText = new TextView(context);
        addView(this.answerText);
    }

    public CorrectAnswerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setCorrectAnswer(String correctAnswer) {
        this.answerText.setText(correctAnswer);
    }
}
