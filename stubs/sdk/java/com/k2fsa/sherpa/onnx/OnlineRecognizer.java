/*
 * Stand-in for the sherpa-onnx speech recognition SDK (not served by any registry): the streaming
 * recognizer. Caller: com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer (constructor,
 * createStream, isReady, decode, getResult, release). The engine and its model are not part of
 * this build, so it recognizes nothing: no stream ever has frames ready, and every result has
 * empty text, which the caller reads as "nothing recognized yet".
 */
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

public final class OnlineRecognizer {
    /** Nothing is loaded: the model files named in the config have no engine to run them. */
    public OnlineRecognizer(AssetManager assetManager, OnlineRecognizerConfig config) {
    }

    public OnlineStream createStream(String hotwords) {
        return new OnlineStream();
    }

    /** No frames are ever ready: there is no engine to make them. */
    public boolean isReady(OnlineStream stream) {
        return false;
    }

    public void decode(OnlineStream stream) {
    }

    public OnlineRecognizerResult getResult(OnlineStream stream) {
        return new OnlineRecognizerResult("");
    }

    public void release() {
    }
}
