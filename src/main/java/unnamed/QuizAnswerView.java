/*
 * Missing from the first commit; named only by DispatchRunnable kind 2 (the on-device answer check
 * of a third choice panel, beside ChoiceQuizView kind 0 and ChoiceExerciseView kind 1). No panel of
 * this kind exists in the app and nothing builds DispatchRunnable kind 2, so this type has no
 * instances: the kind's cast fails before handleIndex could run.
 */
package unnamed;

public class QuizAnswerView {
    private QuizAnswerView() {
    }

    public static void handleIndex(QuizAnswerView view, int checkedIndex) {
        throw new IllegalStateException("no choice panel of this kind");
    }
}
