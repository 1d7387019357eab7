/*
 * Click and response callbacks for a poem blank-filling view, selected by tag. Tag 0 asks the
 * state listener to load the question. Tag 1 toggles the expandable area and counts the click. Any
 * other tag turns a PoemCheckResponse into the view's review result and moves the check state on.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.PoemCheckResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PoemCallbackLambda implements Function1 {
    public final int tag;
    public final PoemBlankFillingView fragment;

    public PoemCallbackLambda(PoemBlankFillingView fragment, int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(Object p0) {
        PoemBlankFillingView query;
        TextView textView;
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        query = this.fragment;
        switch (tag) {
            case 0: {
                textView = (TextView) p0;
                final int defaultHandler = PoemBlankFillingView.DEFAULT_VALUE;
                // getClass() only serves as a null check; the TextView is otherwise unused.
                textView.getClass();
                final ChoiceStateListener stateChangeListener2 = query.getStateChangeListener();
                if (stateChangeListener2 != null) {
                    ((TaggedHolder) stateChangeListener2).loadQuestion();
                }
                return unit;
            }
            case 1: {
                textView = (TextView) p0;
                final int gridContainer = PoemBlankFillingView.DEFAULT_VALUE;
                textView.getClass();
                PoemBlankFillingBinding original = query.binding;
                TextView toggle = original.hint;
                // The button's selected state and the content's visibility flip together. Since 0
                // is View.VISIBLE and 8 is View.GONE, a visible area hides, and a gone or
                // invisible one shows.
                toggle.setSelected(!toggle.isSelected());
                View content = original.hintText;
                if (content.getVisibility() == 0) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                }
                Detail detail = query.detail;
                // Every toggle, whether opening or closing, adds one to the detail's click count.
                detail.setClickTimes(detail.getClickTimes() + 1);
                return unit;
            }
            default: {
                final int defaultValue = PoemBlankFillingView.DEFAULT_VALUE;
                final PoemCheckResponse poemCheckResponse = (PoemCheckResponse) p0;
                poemCheckResponse.getClass();
                // Result code 0 means correct and 1 incorrect. The expected answer from the
                // question content is stored with it and must not be null.
                final CorrectAnswerResult reviewResult = new CorrectAnswerResult(!poemCheckResponse.isCorrect() ? 1 : 0);
                String correct = query.getQuestion().getContent().getAnswer();
                correct.getClass();
                reviewResult.correctAnswer = correct;
                query.setReviewResult(reviewResult);
                // The listener receives state 3 only after the new review result has been set.
                final ChoiceStateListener stateChangeListener = query.getStateChangeListener();
                if (stateChangeListener != null) {
                    ((TaggedHolder) stateChangeListener).updateCheckState(3);
                }
                return unit;
            }
        }
    }
}
