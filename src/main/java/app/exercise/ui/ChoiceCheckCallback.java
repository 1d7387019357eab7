/*
 * Handles the answer-check response for a choice exercise and turns it into a review result on the
 * owning view. Mode 0 treats the owner as a BackgroundChoiceView and any other mode as a
 * TranslateChoiceView, which also copies the question's explanation into the result. After the
 * result is stored, the listener is moved to state 3 and every radio button is disabled. Only the
 * button whose id matches correctIndex is recoloured to show right or wrong.
 */
package app.exercise.ui;

import android.widget.RadioButton;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.ChoiceCheckResponse;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import review.ChoiceReviewResult;
import kotlin.text.StringsKt;

public final class ChoiceCheckCallback implements Function1 {
    public final int mode;
    public final ExerciseView owner;
    /**
     * Compared against the view ids held in choiceIds, so it must be a radio button id rather than
     * a position in the option list.
     */
    public final int correctIndex;

    public ChoiceCheckCallback(ExerciseView owner, int correctIndex, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.correctIndex = correctIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                BackgroundChoiceView backgroundView = (BackgroundChoiceView) this.owner;
                ChoiceCheckResponse response = (ChoiceCheckResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                boolean correct = response.isCorrect();
                String correctAnswer = response.getCorrectAnswer();
                // Finds the first option that begins with the correct answer text,
                // case-sensitively, and leaves -1 when none does; for options "A. x" and "B. y"
                // with correct answer "B", the result is 1.
                int optionIndex = 0;
                Iterator iterator = response.getOptions().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    } else if (StringsKt.startsWith((String) iterator.next(), correctAnswer, false)) {
                        i = optionIndex;
                        break;
                    } else {
                        optionIndex++;
                    }
                }
                // The result code is 0 for a correct answer and 1 for a wrong one, and the index
                // found above is attached to it.
                ChoiceReviewResult result = new ChoiceReviewResult(!correct ? 1 : 0);
                result.index = i;
                // Stored before the state change and before isCorrect is read below.
                backgroundView.setReviewResult(result);
                ArrayList choiceIds = backgroundView.choiceIds;
                ExerciseStateListener listener = backgroundView.getStateChangeListener();
                if (listener != null) {
                    listener.onStateChanged(3);
                }
                // Both branches disable every button, so the choice cannot be changed after
                // checking; they differ only in which drawable the correctIndex button receives.
                if (backgroundView.isCorrect()) {
                    for (Object element : choiceIds) {
                        int id = ((Number) element).intValue();
                        RadioButton radioButton = (RadioButton) backgroundView.findViewById(id);
                        radioButton.setEnabled(false);
                        if (id == this.correctIndex) {
                            radioButton.setBackgroundResource(R.drawable.shape_exercises_choice_right);
                        }
                    }
                } else {
                    for (Object element : choiceIds) {
                        int id = ((Number) element).intValue();
                        RadioButton radioButton = (RadioButton) backgroundView.findViewById(id);
                        radioButton.setEnabled(false);
                        if (id == this.correctIndex) {
                            radioButton.setBackgroundResource(R.drawable.shape_exercises_choice_wrong);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Same flow as mode 0, except the question's explanation is copied into the result
                // before it is stored, so it is already there when the listener receives state 3.
                TranslateChoiceView translateView = (TranslateChoiceView) this.owner;
                ChoiceCheckResponse response2 = (ChoiceCheckResponse) obj;
                Intrinsics.checkNotNullParameter(response2, "it");
                boolean correct2 = response2.isCorrect();
                String correctAnswer2 = response2.getCorrectAnswer();
                int optionIndex2 = 0;
                Iterator iterator2 = response2.getOptions().iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        i = -1;
                        break;
                    } else if (StringsKt.startsWith((String) iterator2.next(), correctAnswer2, false)) {
                        i = optionIndex2;
                        break;
                    } else {
                        optionIndex2++;
                    }
                }
                ChoiceReviewResult result2 = new ChoiceReviewResult(!correct2 ? 1 : 0);
                result2.index = i;
                Question question = translateView.getQuestion();
                ArrayList choiceIds2 = translateView.choiceIds;
                // A null explanation fails the not-null check below with an exception instead of
                // reaching the result.
                String explanation = question.getContent().getExplanation();
                Intrinsics.checkNotNullParameter(explanation, "<set-?>");
                result2.explanation = explanation;
                translateView.setReviewResult(result2);
                ExerciseStateListener listener2 = translateView.getStateChangeListener();
                if (listener2 != null) {
                    listener2.onStateChanged(3);
                }
                // As in mode 0, the colouring depends on the owner's isCorrect after the new
                // result has been set.
                if (translateView.isCorrect()) {
                    for (Object element : choiceIds2) {
                        int id = ((Number) element).intValue();
                        RadioButton radioButton = (RadioButton) translateView.findViewById(id);
                        radioButton.setEnabled(false);
                        if (id == this.correctIndex) {
                            radioButton.setBackgroundResource(R.drawable.shape_exercises_choice_right);
                        }
                    }
                } else {
                    for (Object element : choiceIds2) {
                        int id = ((Number) element).intValue();
                        RadioButton radioButton = (RadioButton) translateView.findViewById(id);
                        radioButton.setEnabled(false);
                        if (id == this.correctIndex) {
                            radioButton.setBackgroundResource(R.drawable.shape_exercises_choice_wrong);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
