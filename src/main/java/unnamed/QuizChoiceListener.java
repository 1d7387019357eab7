/*
 * Kotlin one-argument callback whose behavior is fixed by the type given at construction, and
 * which always returns Unit. Types 0 and 1 handle clicks on a TextView and forward them to the
 * quiz view's state-change listener. Type 0 reacts to the feedback presenter's current state, and
 * type 1 asks the holder to load a question. Any other type takes a ChoiceCheckResponse, stores a
 * review result on the quiz view, updates the listener's check state and disables every option
 * button. The listener is fetched fresh on each call, so a null listener skips only the steps that
 * need it.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

import com.cyraren.archaism.data.ChoiceCheckResponse;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class QuizChoiceListener implements Function1 {
    public final int type;
    public final ChoiceQuizView quizView;

    /**
     * type selects the branch in invoke: 0, 1, or any other value for the check-response branch.
     */
    public QuizChoiceListener(ChoiceQuizView choiceQuizView, int i) {
        this.type = i;
        this.quizView = choiceQuizView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        ChoiceQuizView choiceQuizView = this.quizView;
        switch (i) {
            case 0:
                ((TextView) obj).getClass();
                int i2 = ChoiceQuizView.tagKey;
                // The listener must be a TaggedHolder whose value is an ExerciseFeedbackPresenter;
                // any other implementation fails the cast with ClassCastException.
                ChoiceStateListener stateChangeListener = choiceQuizView.getStateChangeListener();
                if (stateChangeListener != null) {
                    ExerciseFeedbackPresenter exerciseFeedbackPresenter = (ExerciseFeedbackPresenter) ((TaggedHolder) stateChangeListener).value;
                    ExerciseState feedbackState = exerciseFeedbackPresenter.state;
                    // The two state checks run independently. A CheckedState re-fetches the
                    // question for its lesson only when the mistake review fragment has a question
                    // view with a non-null question, passing a RetryAction bound to that fragment.
                    if (feedbackState instanceof FragmentExerciseState) {
                        MistakeReviewFragment mistakeReviewFragment = (MistakeReviewFragment) ((FragmentExerciseState) feedbackState).task;
                        AnswerPanelBase answerPanelBase = mistakeReviewFragment.questionView;
                        if (answerPanelBase != null) {
                            Question question = answerPanelBase.getQuestion();
                            if (question != null) {
                                ExerciseViewModel.refreshQuestion(mistakeReviewFragment.getExerciseViewModel(), question.getLessonId(), new RetryAction(2, mistakeReviewFragment));
                            }
                        }
                    }
                    if (feedbackState instanceof LessonStepExerciseState) {
                        ((LessonStepExerciseState) feedbackState).listener.onOriginalTextClicked();
                    }
                }
                return unit;
            case 1:
                ((TextView) obj).getClass();
                int i3 = ChoiceQuizView.tagKey;
                ChoiceStateListener stateChangeListener2 = choiceQuizView.getStateChangeListener();
                if (stateChangeListener2 != null) {
                    ((TaggedHolder) stateChangeListener2).loadQuestion();
                }
                return unit;
            default:
                ChoiceCheckResponse choiceCheckResponse = (ChoiceCheckResponse) obj;
                int i4 = ChoiceQuizView.tagKey;
                choiceCheckResponse.getClass();
                // isCorrect becomes 1 or 0 so it can be flipped with XOR below: a correct answer
                // gives 1 ^ 1 = 0, a wrong one gives 0 ^ 1 = 1.
                int isCorrect = choiceCheckResponse.isCorrect() ? 1 : 0;
                String correctAnswer = choiceCheckResponse.getCorrectAnswer();
                ArrayList options = choiceCheckResponse.getOptions();
                Iterator it = options.iterator();
                // Linear scan for the position of the correct answer in options. For options ["A",
                // "B", "C"] and correct answer "B" the loop breaks at 1; when nothing matches the
                // index is -1.
                int i5 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i5 = -1;
                        break;
                    }
                    if (StringsKt.equals((String) it.next(), correctAnswer, false)) {
                        break;
                    }
                    i5++;
                }
                CorrectAnswerMessage correctAnswerMessage = new CorrectAnswerMessage(isCorrect ^ 1);
                correctAnswerMessage.answerIndex = i5;
                choiceQuizView.setReviewResult(correctAnswerMessage);
                ChoiceStateListener stateChangeListener3 = choiceQuizView.getStateChangeListener();
                if (stateChangeListener3 != null) {
                    ((TaggedHolder) stateChangeListener3).updateCheckState(3);
                }
                boolean isAnswerCorrect = choiceQuizView.isAnswerCorrect();
                ArrayList arrayList = choiceQuizView.optionIds;
                // Each id in optionIds must resolve to a RadioButton inside the quiz view,
                // otherwise the cast or the setEnabled call fails.
                if (isAnswerCorrect) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        ((RadioButton) choiceQuizView.findViewById(((Number) next).intValue())).setEnabled(false);
                    }
                } else {
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        ((RadioButton) choiceQuizView.findViewById(((Number) next2).intValue())).setEnabled(false);
                    }
                }
                return unit;
        }
    }
}
