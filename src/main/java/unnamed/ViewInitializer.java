/*
 * Missing from the first commit; written from its caller (PoemReciteView's lazies), chosen by
 * kind: 0 the keyboard watcher of the view's fragment (KeyboardPopup, as the other answer
 * panels build it), 3 the realtime whole-text matcher (RealtimeEngine over the view's
 * PinyinMatcher), 4 the realtime recognition session on the view's recorder and recognizer. As
 * the session's AudioChunkHandler it ends the recording by itself after 2 s without new text.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewInitializer implements Function0, AudioChunkHandler {
    public final PoemReciteView view;
    public final int kind;

    public ViewInitializer(PoemReciteView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PoemReciteView view = this.view;
        switch (this.kind) {
            case 0:
                return new KeyboardPopup(view.getFragment());
            case 3:
                return new RealtimeEngine(view.getViewModelCheck());
            case 4:
                return new RealtimeVoiceRecognition(view.getViewModelRecord(), () -> PoemReciteView.realtimeRecognizerOf(view),
                        message -> {
                            Log.d("PoemReciteView", String.valueOf(message));
                            return Unit.INSTANCE;
                        }, this, RealtimeSessionInitializer.SILENCE_TIMEOUT_MILLIS, 0L, RecordViewModel.SAMPLE_RATE);
            default:
                throw new IllegalArgumentException("ViewInitializer kind " + this.kind);
        }
    }

    @Override
    public final void onAutoSubmit() {
        this.view.finishRecognition(RecognizeMode.AUTO);
    }

    @Override
    public final void onRecognized(String text) {
        this.view.onRecognized(text);
    }
}
