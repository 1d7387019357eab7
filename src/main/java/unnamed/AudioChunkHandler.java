/*
 * Callback of a RealtimeVoiceRecognition session: told when the session ends itself because the
 * speaker fell silent after some text was recognized (TaskRunnable3 kind 16).
 */
package unnamed;

public interface AudioChunkHandler {
    void onAutoSubmit();
}
