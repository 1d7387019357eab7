/*
 * Handles two ChoiceExerciseView events, selected by id. Id 0 takes a tapped TextView and asks the
 * view's state listener to load the question. Any other id takes a JudgeCheckResponse, stores a
 * ReviewResult on the view, moves the listener to check state 3 and locks every choice. The
 * listener is cast to TaggedHolder, so any other listener type throws ClassCastException; a
 * missing listener is skipped.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

import com.cyraren.archaism.data.JudgeCheckResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Callback for ChoiceExerciseView.
// Case 0: text click -> notify state listener to load the question
// Otherwise: judge check result -> build ReviewResult and update UI/state
public final class JudgeCheckCallback implements Function1 {
	public final int id;
	public final ChoiceExerciseView view;

	public JudgeCheckCallback(ChoiceExerciseView view, int id) {
		this.id = id;
		this.view = view;
	}

	@Override
	public final Object invoke(Object param) {
		int caseId = id;
		Unit unit = Unit.INSTANCE;
		ChoiceExerciseView exerciseView = view;

		switch (caseId) {
			case 0: {
				TextView tv = (TextView) param;
				int STATE = ChoiceExerciseView.STATE;
				tv.getClass();
				ChoiceStateListener listener = exerciseView.getStateChangeListener();
				if (listener != null) {
					TaggedHolder holder = (TaggedHolder) listener;
					holder.loadQuestion();
				}
				return unit;
			}

			default: {
				// result handler from check judgement (JudgeCheckResponse)
				JudgeCheckResponse response = (JudgeCheckResponse) param;
				int STATE = ChoiceExerciseView.STATE;
				response.getClass();
				boolean correct = response.isCorrect();
				String correctAnswer = response.getCorrectAnswer();

				// Result code 0 marks a correct answer and 1 a wrong one; the correct answer text
				// is stored either way and must be non-null, or getClass throws.
				CorrectAnswerResult result = new CorrectAnswerResult(correct ? 0 : 1);
				correctAnswer.getClass();
				result.correctAnswer = correctAnswer;
				exerciseView.setReviewResult(result);

				ChoiceStateListener listener2 = exerciseView.getStateChangeListener();
				if (listener2 != null) {
					TaggedHolder holder = (TaggedHolder) listener2;
					holder.updateCheckState(3);
				}

				// choiceIds holds boxed view ids, and each is looked up and cast to RadioButton,
				// so an id with no view fails here. Both branches disable every choice, so the
				// answer can't be changed after a check.
				boolean correctAnswer2 = exerciseView.isAnswerCorrect();
				ArrayList items = exerciseView.choiceIds;
				int i = 0;
				if (correctAnswer2) {
					// On correct answer: disable all choice RadioButtons
					int size = items.size();
					Object o;
					for (; i < size; i++) {
						o = items.get(i);
						int touchResId = ((Number) o).intValue();
						RadioButton choiceView = (RadioButton) exerciseView.findViewById(touchResId);
						choiceView.setEnabled(false);
					}
				} else {
					// Incorrect: all choices are disabled as well
					int size2 = items.size();
					Object o2;
					for (; i < size2; i++) {
						o2 = items.get(i);
						int touchResId2 = ((Number) o2).intValue();
						RadioButton choiceView2 = (RadioButton) exerciseView.findViewById(touchResId2);
						choiceView2.setEnabled(false);
					}
				}
				return unit;
			}
		}
	}
}
