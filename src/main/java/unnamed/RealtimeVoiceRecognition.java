/*
 * Drives a realtime speech recognition session. start ends any earlier session, opens a new one on
 * a recognizer that is created once from the factory and then reused, and passes a chunk receiver
 * to the caller's setup function. stop halts the recorder, then either finishes the session to get
 * its text or cancels it. A thrown error becomes an empty result. Both methods share the pending
 * main-looper task, the recognizer and lastResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RealtimeVoiceRecognition {

    public final RecordViewModel audioRecorder;
    public final Function0 recognizerFactory;
    public final Function1 logger;
    public final AudioChunkHandler audioCallback;
    public final long timeoutMillis;
    public final int sampleRate;
    public final Handler mainHandler;

    public SherpaRealtimeRecognizer  recognizer;
    public String lastResult = "";
    public long startTimeMillis = 0L;
    public TaskRunnable3 stopTimeoutTask;
    /**
     * Read by PoemReciteView: loudness (0 to 100, RecordViewModel.stateFlow) above which a buffer
     * counts as speech and restarts the silence clock; listener is the view-side recognition
     * listener, dropped when the view goes.
     */
    public int volumeThreshold;
    public Function1 listener;

    public RealtimeVoiceRecognition(RecordViewModel audioRecorder, Function0 recognizerFactory, Function1 logger,
            AudioChunkHandler audioCallback, long timeoutMillis, long c, int sampleRate) {
        this.audioRecorder = audioRecorder;
        this.recognizerFactory = recognizerFactory;
        this.logger = logger;
        this.audioCallback = audioCallback;
        this.timeoutMillis = timeoutMillis;
        this.sampleRate = sampleRate;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lastResult = "";
    }

    public final void log(String message) {
        logger.invoke(message);
    }

    public final void start(String textTarget, Function1 audioCallbackSetup) {
        // Cancelling rather than finishing here throws away any text from a session that is still
        // running.
        stop(false);

        log("realtime.start engine=sherpa target=".concat(textTarget));
        // Created lazily on the first start and kept after stop, so later sessions reuse the same
        // recognizer.
        recognizer = recognizer != null ? recognizer : (SherpaRealtimeRecognizer) recognizerFactory.invoke();
        recognizer.startSession();
        lastResult = "";
        startTimeMillis = System.currentTimeMillis();

        // The receiver is bound to this object's handleAudioChunk, whose signature takes a short
        // array and an int.
        audioCallbackSetup.invoke(new ChunkReceiver(2, this, RealtimeVoiceRecognition.class, "handleAudioChunk", "handleAudioChunk([SI)V", 0));

        // Recording must be running by the time the setup function returns; otherwise the new
        // session is cancelled.
        if (audioRecorder.isRecording()) {
            TaskRunnable3 tt = stopTimeoutTask;
            if (tt != null) {
                mainHandler.removeCallbacks(tt);
            }
            // Any earlier task is removed first, so only one delayed task, due 200 ms later, is
            // ever pending.
            mainHandler.postDelayed((stopTimeoutTask = new TaskRunnable3(16, this)), 200L);
            String isRecording = "realtime.start.success isRecording=" + (audioRecorder.isRecording());
            log(isRecording);
        } else {
            recognizer.cancelSession();
            throw new IllegalStateException("Failed to start realtime recording");
        }
    }

    public final String stop(boolean finishSession) {
        SherpaRealtimeRecognizer sr;

        boolean recognizerExists = recognizer != null;
        boolean isRecording = audioRecorder.isRecording();
        // Logged only when there is something to stop or a finish was requested.
        if (recognizerExists || isRecording || finishSession) {
            log("realtime.stop finalize=" + finishSession + " recognizerExists=" + recognizerExists + " isRecording=" + isRecording);
        }

        TaskRunnable3 tt = stopTimeoutTask;
        if (tt != null) {
            mainHandler.removeCallbacks(tt);
        }
        stopTimeoutTask = null;

        if (audioRecorder.isRecording()) {
            audioRecorder.stopRecording();
        }

        sr = recognizer;
        if (sr == null) {
            return "";
        }

        Object sessionResult;

        try {
            int i = OutcomeResult.STATE_UNSET;
            if (finishSession) {
                sessionResult = sr.finishSession();
            } else {
                sr.cancelSession();
                sessionResult = "";
            }
        } catch (Throwable t) {
            int i = OutcomeResult.STATE_UNSET;
            sessionResult = new ErrorWrapper(t);
        }

        Throwable sessionError = OutcomeResult.exceptionOrNull(sessionResult);
        if (sessionError != null) {
            log("realtime.stop.failed error=" + sessionError.getMessage());
        }

        String result = sessionResult instanceof ErrorWrapper ? "" : (String) sessionResult;
        // lastResult is replaced only when bt3.t returns false for the result.
        if (!(StringsKt.isBlank(result))) {
            this.lastResult = result;
        }

        return result;
    }

    /**
     * Receives one PCM buffer from the recorder (through ChunkReceiver) and feeds it to the
     * session's recognizer. A changed partial text becomes lastResult and restarts the silence
     * clock that TaskRunnable3 kind 16 reads to auto-submit.
     */
    public final void handleAudioChunk(short[] data, int size) {
        SherpaRealtimeRecognizer sr = recognizer;
        if (sr == null) {
            return;
        }
        String partial = sr.acceptAudioData(data, size);
        if (partial != null && !StringsKt.isBlank(partial) && !partial.equals(lastResult)) {
            lastResult = partial;
            startTimeMillis = System.currentTimeMillis();
        }
    }

}
