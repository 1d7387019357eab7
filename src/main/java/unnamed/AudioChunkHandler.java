/*
 * Callback of a RealtimeVoiceRecognition session: told when the session ends itself because the
 * speaker fell silent after some text was recognized (TaskRunnable3 kind 16).
 */
package unnamed;

public interface AudioChunkHandler {
    void onAutoSubmit();

    /**
     * Told each text the session recognizes while recording (DispatchRunnable2 kind 4, posted on
     * the main thread). Callers that read the text another way ignore it.
     */
    default void onRecognized(String text) {
    }
}
