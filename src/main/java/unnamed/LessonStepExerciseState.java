/*
 * Feedback state of a lesson step (course, appreciation and poem pages): the listener is the
 * lesson page that owns the step. Built by ExerciseFeedbackPresenter.Factory.create.
 */
package unnamed;

public final class LessonStepExerciseState extends ExerciseState {
    public final LessonStepListener listener;

    public LessonStepExerciseState(LessonStepListener listener) {
        this.listener = listener;
    }
}
