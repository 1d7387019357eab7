/*
 * Missing from the first commit; written from its caller (ReadAloudView's session lazy, kind 0):
 * builds the view's realtime recognition session on the panel's recorder and the view's lazily
 * built recognizer (ReadAloudView.realtimeRecognizerOf). Its log lines go to Logcat. When the
 * speaker has fallen silent after some recognized text, the session ends itself and the attempt
 * is scored (ReadAloudView.checkAnswer).
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RealtimeSessionInitializer implements Function0, AudioChunkHandler {
    /** Silence after recognized text that ends a recording by itself. */
    public static final long SILENCE_TIMEOUT_MILLIS = 2000L;

    public final ReadAloudView view;
    public final int kind;

    public RealtimeSessionInitializer(ReadAloudView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RealtimeVoiceRecognition(view.getViewModelRecord(), () -> ReadAloudView.realtimeRecognizerOf(view),
                message -> {
                    Log.d("ReadAloudView", String.valueOf(message));
                    return Unit.INSTANCE;
                }, this, SILENCE_TIMEOUT_MILLIS, 0L, RecordViewModel.SAMPLE_RATE);
    }

    @Override
    public void onAutoSubmit() {
        view.checkAnswer();
    }
}
