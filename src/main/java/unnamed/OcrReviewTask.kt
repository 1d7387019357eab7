/*
 * Runs OCR for review mode on the IO dispatcher, checks the candidates against the current poem
 * line, stores a ReviewResult and then notifies the state listener.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 复习模式的 OCR 识别协程逻辑。
 *
 * 先把输入位图绘制到白色底图上再做文字识别，
 * 然后将识别出的候选字词与当前诗句对应的可接受字词进行比对。
 */
suspend fun OcrReviewView.recognizeReview(inputBitmap: Bitmap) {
    // 识别放到 IO 线程执行
    val initList = withContext(Dispatchers.IO) {
        val ocr = OcrHelper.ocr
        // The input is drawn over a same-sized white ARGB_8888 bitmap, so transparent pixels
        // become white before recognition.
        val whiteBitmap = Bitmap.createBitmap(inputBitmap.width, inputBitmap.height, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(whiteBitmap)
        tempCanvas.drawColor(Color.WHITE)
        tempCanvas.drawBitmap(inputBitmap, 0f, 0f, null)
        com.cyraren.ncnn_ocr.RecognizeCandidatesCoroutine(whiteBitmap)
    }

    val topWord = initList.firstOrNull()?.word ?: ""
    val currentLine = viewModelPoem.lines[viewModelPoem.index]
    // When acceptedWords has no entry for the line, only the line itself counts as correct.
    val targetWords = OcrHelper.acceptedWords[currentLine] ?: setOf(currentLine)

    // Any candidate can pass, not just the first: with candidates (A, 0.05) and (B, 0.3) and B
    // accepted, the review succeeds.
    val isSuccess = initList.any { it.score >= 0.1f && targetWords.contains(it.word) }

    initList.joinToString { it.word }

    if (isSuccess) {
        this.reviewResult = ReviewResult(0)
    } else {
        this.reviewResult = ReviewResult(1).apply {
            this.recognizedText = topWord  // 识别出的首个候选词
            this.expectedText = currentLine // 当前应书写的内容
        }
    }

    // 通知状态监听者
    this.stateChangeListener?.onStateChanged(3)
}
