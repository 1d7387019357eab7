/*
 * Feedback state of a screen without a task of its own: no next line, label "重做".
 */
package unnamed;

public final class RetryExerciseState extends ExerciseState {
}
