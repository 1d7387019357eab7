/*
 * Stand-in for the sherpa-onnx speech recognition SDK (not served by any registry): one audio
 * stream of the streaming recognizer. Caller: com.cyraren.archaism.utils.voice
 * .SherpaRealtimeRecognizer (acceptWaveform, inputFinished, release). With no engine in this
 * build the samples are accepted and dropped; nothing is ever decoded from them.
 */
package com.k2fsa.sherpa.onnx;

public final class OnlineStream {
    private boolean released;

    public void acceptWaveform(float[] samples, int sampleRate) {
        if (released) {
            throw new IllegalStateException("OnlineStream was released");
        }
    }

    public void inputFinished() {
    }

    public void release() {
        released = true;
    }
}
