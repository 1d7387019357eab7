/*
 * Stand-in for the sherpa-onnx speech recognition SDK (not served by any registry): a settings
 * class of the streaming recognizer, with the properties that
 * com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer names (it builds them with named
 * arguments, so they are Kotlin classes with defaults). The engine is not part of this build.
 */
package com.k2fsa.sherpa.onnx

/** The caller builds it with no arguments and feeds 16 kHz audio. */
data class FeatureConfig(
    var sampleRate: Int = 16000,
)
