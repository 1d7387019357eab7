/*
 * Stand-in for the sherpa-onnx speech recognition SDK (not served by any registry): what
 * OnlineRecognizer.getResult returns. Caller: com.cyraren.archaism.utils.voice
 * .SherpaRealtimeRecognizer (text).
 */
package com.k2fsa.sherpa.onnx;

public final class OnlineRecognizerResult {
    private final String text;

    public OnlineRecognizerResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
