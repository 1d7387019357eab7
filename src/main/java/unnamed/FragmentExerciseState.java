/*
 * Feedback state of the mistake-review screen: task is the MistakeReviewFragment, which the
 * presenter asks for the next line, the retry label and the session position, and stops or
 * pauses as a PlaybackControl. QuizChoiceListener names it CheckedState (field target).
 */
package unnamed;

public final class FragmentExerciseState extends ExerciseState {
    public final PlaybackControl task;

    public FragmentExerciseState(PlaybackControl task) {
        this.task = task;
    }
}
