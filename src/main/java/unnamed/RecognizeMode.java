/*
 * Missing from the first commit; written from its caller (PoemReciteView.finishRecognition): how a
 * recording of the recite step ends. AUTO when the recognized text already completes the step
 * (it then finishes only once something was recognized and nothing was graded yet), MANUAL when
 * the learner taps the recording panel to stop.
 */
package unnamed;

public enum RecognizeMode {
    AUTO,
    MANUAL,
}
