/*
 * What drives an exercise screen's feedback (ExerciseFeedbackPresenter.state): a playback task
 * (PlaybackExerciseState, the review round), a mistake-review fragment (FragmentExerciseState), a
 * plain retry screen (RetryExerciseState) or a lesson step (LessonStepExerciseState). The
 * presenter branches on the subtype. QuizChoiceListener names the family FeedbackState.
 */
package unnamed;

public abstract class ExerciseState {
}
