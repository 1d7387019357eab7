/*
 * Feedback state of a screen whose questions are driven by a playback task (the review round,
 * ReviewExerciseFragment): the presenter asks it isReady/isPlaying/getSource and stops or pauses
 * it. ComponentFactory names it ReviewFeedbackSource.
 */
package unnamed;

public final class PlaybackExerciseState extends ExerciseState {
    public final PlaybackControl playback;

    public PlaybackExerciseState(PlaybackControl playback) {
        this.playback = playback;
    }
}
