/*
 * Stand-in for the sherpa-onnx speech recognition SDK (not served by any registry): a settings
 * class of the streaming recognizer, with the properties that
 * com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer names (it builds them with named
 * arguments, so they are Kotlin classes with defaults). The engine is not part of this build.
 */
package com.k2fsa.sherpa.onnx

/** One rule for ending an utterance: trailing silence and utterance length in seconds. */
data class EndpointRule(
    var mustHasSpeech: Boolean = false,
    var minTrailingSilence: Float = 0f,
    var minUtteranceLength: Float = 0f,
)
