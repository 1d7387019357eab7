/*
 * Wraps a sherpa-onnx streaming transducer recognizer that is built lazily from app assets and
 * reused across sessions, while each session owns one OnlineStream. Callers run startSession, then
 * acceptAudioData for each PCM buffer, then finishSession or cancelSession. release frees both the
 * stream and the recognizer. Every public method is synchronized on the instance, so the
 * recognizer, the stream and lastResultText are never touched concurrently through them.
 * lastResultText makes partial results surface only when the text changes.
 */
package com.cyraren.archaism.utils.voice

import android.content.Context

import com.k2fsa.sherpa.onnx.EndpointConfig
import com.k2fsa.sherpa.onnx.EndpointRule
import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig

/**
 * sherpa-onnx 流式识别包装器。
 *
 * - 识别会话 stream 只负责消费某一轮音频。
 */
class SherpaRealtimeRecognizer(context: Context) {

    companion object {
        private const val LOG_TAG = "SherpaRealtime"

        private const val MODEL_DIR = "sherpa/sherpa-onnx-streaming-zipformer-zh-int8-2025-06-30"
        private const val ENCODER_PATH = "$MODEL_DIR/encoder.int8.onnx"
        private const val DECODER_PATH = "$MODEL_DIR/decoder.onnx"
        private const val JOINER_PATH = "$MODEL_DIR/joiner.int8.onnx"
        private const val TOKENS_PATH = "$MODEL_DIR/tokens.txt"
        private const val DECODING_METHOD = "modified_beam_search"
        private const val MAX_ACTIVE_PATHS = 8
        private const val MODEL_THREADS = 2
    }

    /**
     * Only the application context is kept, because the recognizer may outlive the caller's
     * context.
     */
    private val appContext = context.applicationContext
    private var recognizer: OnlineRecognizer? = null
    private var stream: OnlineStream? = null
    /**
     * Holds the last non-blank text reported in the current session. It is cleared on start and
     * cancel but kept after finish.
     */
    private var lastResultText: String = ""

    /**
     * Model paths are asset-relative and are resolved through the AssetManager passed in
     * getOrCreateRecognizer. Endpoint detection is enabled with three rules, but this class never
     * queries an endpoint, so a session ends only through finishSession or cancelSession.
     */
    private fun createRecognizerConfig(): OnlineRecognizerConfig {
        return OnlineRecognizerConfig(
            featConfig = FeatureConfig(),
            modelConfig = OnlineModelConfig(
                transducer = OnlineTransducerModelConfig(
                    encoder = ENCODER_PATH,
                    decoder = DECODER_PATH,
                    joiner = JOINER_PATH,
                ),
                tokens = TOKENS_PATH,
                numThreads = MODEL_THREADS,
                debug = false,
                provider = "cpu",
                modelType = "",
            ),
            endpointConfig = EndpointConfig(
                rule1 = EndpointRule(
                    mustHasSpeech = false,
                    minTrailingSilence = 2.4f,
                    minUtteranceLength = 0f,
                ),
                rule2 = EndpointRule(
                    mustHasSpeech = true,
                    minTrailingSilence = 1.2f,
                    minUtteranceLength = 0f,
                ),
                rule3 = EndpointRule(
                    mustHasSpeech = false,
                    minTrailingSilence = 0f,
                    minUtteranceLength = 20f,
                ),
            ),
            enableEndpoint = true,
            decodingMethod = DECODING_METHOD,
            maxActivePaths = MAX_ACTIVE_PATHS,
        )
    }

    @Synchronized
    fun warmUp() {
        getOrCreateRecognizer()
    }

    @Synchronized
    /** Whether a session is open (startSession until finishSession/cancelSession); PoemReciteView asks. */
    fun isRunning(): Boolean = stream != null

    @Synchronized
    fun startSession() {
        // Any previous stream is released first, so calling startSession twice never leaves an
        // older stream open.
        cancelSession()
        stream = getOrCreateRecognizer().createStream("")
        lastResultText = ""
        log("session.start")
    }

    @Synchronized
    fun acceptAudioData(audioData: ShortArray, readSize: Int): String? {
        // Audio that arrives with no open session, or an empty read, is ignored and yields null.
        val activeStream = stream ?: return null
        if (readSize <= 0) {
            return null
        }

        // Samples are scaled to floats and submitted as 16 kHz audio. The loop then decodes every
        // ready frame before the result is read.
        activeStream.acceptWaveform(shortArrayToFloatArray(audioData, readSize), 16000)
        val recognizer = getOrCreateRecognizer()
        while (recognizer.isReady(activeStream)) {
            recognizer.decode(activeStream)
        }
        return getUpdatedResult(activeStream)
    }

    @Synchronized
    fun finishSession(): String {
        val activeStream = stream ?: return lastResultText
        val recognizer = getOrCreateRecognizer()
        // Marking input finished lets the trailing frames become ready, and the loop decodes them
        // before the final text is read.
        activeStream.inputFinished()
        while (recognizer.isReady(activeStream)) {
            recognizer.decode(activeStream)
        }
        // A blank or unchanged final decode falls back to the last partial. lastResultText
        // survives releaseStream, so a second call with no new session returns the same text.
        val finalResult = getUpdatedResult(activeStream) ?: lastResultText
        releaseStream()
        log("session.finish text=${summarizeText(finalResult)}")
        return finalResult
    }

    @Synchronized
    fun cancelSession() {
        releaseStream()
        lastResultText = ""
    }

    @Synchronized
    fun release() {
        cancelSession()
        recognizer?.release()
        recognizer = null
    }

    @Synchronized
    private fun getOrCreateRecognizer(): OnlineRecognizer {
        // A recognizer is built only when none exists, so it is reused until release clears the
        // field.
        recognizer?.let { return it }
        val created = OnlineRecognizer(appContext.assets, createRecognizerConfig())
        recognizer = created
        log(
            "recognizer.create modelDir=$MODEL_DIR provider=cpu threads=$MODEL_THREADS"
        )
        return created
    }

    private fun getUpdatedResult(activeStream: OnlineStream): String? {
        // Reads through the field because both callers have already created the recognizer.
        // Example: successive texts "你好", "你好", "你好吗" return "你好", null, "你好吗".
        val result = recognizer?.getResult(activeStream)?.text?.trim().orEmpty()
        if (result.isBlank() || result == lastResultText) {
            return null
        }
        lastResultText = result
        log("result.partial text=${summarizeText(result)}")
        return result
    }

    private fun releaseStream() {
        stream?.release()
        stream = null
    }

    private fun shortArrayToFloatArray(audioData: ShortArray, readSize: Int): FloatArray {
        // Maps 16-bit PCM to the range [-1, 1): -32768 becomes -1.0 and 16384 becomes 0.5. Only
        // the first readSize samples are converted.
        return FloatArray(readSize) { index -> audioData[index] / 32768.0f }
    }

    private fun summarizeText(text: String, maxLength: Int = 24): String {
        if (text.isBlank()) {
            return "<empty>"
        }
        // Example: a 30-character text becomes its first 24 characters followed by "...".
        return if (text.length <= maxLength) {
            text
        } else {
            "${text.take(maxLength)}..."
        }
    }

    // 日志输出已关闭
    private fun log(message: String) {
    }
}
