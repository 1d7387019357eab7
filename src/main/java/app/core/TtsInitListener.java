/*
 * Waits for TextToSpeech to finish starting, then posts the holder's readyCallback to the holder's
 * handler, so the callback runs on that handler's thread.
 */
package app.core;

import android.os.Handler;
import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsHolder state;

    @Override
    public final void onInit(int status) {
        // A failed status, or a null readyCallback, posts nothing.
        if (status == TextToSpeech.SUCCESS) {
            TtsHolder ttsHolder = state;
            Handler handler = ttsHolder.handler;
            Runnable callback = ttsHolder.readyCallback;
            if (callback != null) {
                handler.post(callback);
            }
        }
    }

    public TtsInitListener(TtsHolder state) {
        this.state = state;
    }
}
