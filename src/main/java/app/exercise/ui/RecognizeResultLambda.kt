/*
 * Runs one of several suspended actions picked by caseIndex, casting arg to the type that case
 * needs. Case 0 computes a recognition result off the main thread and stores it on the host. It
 * then either resets the recording controls after a toast, or colours each character of the
 * question text by how it matched. Case 1 sends a pipeline request and routes the success data or
 * the failure error to the matching callback. Case 2 passes arg on with two 1000L values, and any
 * other index collects arg as a TaggedHolder.
 */
package app.exercise.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.core.SessionManager
import app.core.ResultMapper
import app.core.ToastUtil
import app.core2.ApiCalls
import app.core2.Pipeline
import app.core.TaggedHolder
import app.result.ApiFailure
import app.result.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class RecognizeResultLambda(
    private val caseIndex: Int,
    private val arg: Any?,
) {
    /**
     * No case checks arg before casting it, so an arg that does not fit the caseIndex throws
     * ClassCastException.
     */
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val host = arg as ExerciseHost
                // The computation runs on Dispatchers.IO, and withContext resumes on the caller's
                // context, so the view changes below run there. The result is stored even when
                // null, which replaces any earlier result.
                val result = withContext(Dispatchers.IO) { host.computeReviewResult() }
                host.reviewResult = result
                // A null result shows a retry toast, puts the listener back into state 0 and
                // leaves only the record button visible.
                if (result == null) {
                    ToastUtil.showToast("未识别成功，请重录")
                    host.stateChangeListener?.onStateChanged(0)
                    host.binding.recordButton.visibility = View.VISIBLE
                    host.binding.recordingView.visibility = View.GONE
                    host.binding.playButton.visibility = View.GONE
                    host.binding.loadingView.visibility = View.GONE
                } else {
                    host.stateChangeListener?.onStateChanged(3)
                    // The result is recorded locally only when no user is logged in.
                    if (!SessionManager.isLoggedIn) {
                        ResultMapper.recordLocal(
                            host.question.groupId(),
                            host.question.itemId(),
                            host.currentIndex()
                        )
                    }
                    host.binding.recordButton.visibility = View.GONE
                    host.binding.recordingView.visibility = View.GONE
                    host.binding.playButton.visibility = View.GONE
                    host.binding.loadingView.visibility = View.GONE
                    val builder = SpannableStringBuilder()
                    val text: String = host.question.content().text()
                    // Unmatched is tested before error, so an index in both gets the unmatched
                    // colour. For example, with text "abc", unmatched {1} and error {1, 2}: a gets
                    // the third colour, b the first and c the second.
                    for ((index, element) in text.withIndex()) {
                        when {
                            result.unmatchedIndices.contains(index) -> {
                                unnamed.SpanUtils.appendSpan(builder, element.toString(), ForegroundColorSpan(Color.parseColor("#FF333333")))
                            }

                            result.errorIndices.contains(index) -> {
                                unnamed.SpanUtils.appendSpan(builder, element.toString(), ForegroundColorSpan(Color.parseColor("#FFC45444")))
                            }

                            else -> {
                                unnamed.SpanUtils.appendSpan(builder, element.toString(), ForegroundColorSpan(Color.parseColor("#FF6F8962")))
                            }
                        }
                    }
                    host.binding.contentText.text = builder
                }
            }

            1 -> {
                val pipeline = arg as Pipeline
                // Both callbacks are nullable, so a missing one drops the result silently. Any
                // result that is neither ApiSuccess nor ApiFailure throws
                // NoWhenBranchMatchedException.
                when (val d = ApiCalls.callSafely(pipeline.request)) {
                    is ApiSuccess -> pipeline.inbound?.invoke(d.data)
                    is ApiFailure -> pipeline.outbound?.invoke(d.error)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                // Sends a tick into the producer channel every second.
                y9.j_2.a(1000L, 1000L, arg as y9.p_2)
            }

            else -> {
                (arg as TaggedHolder).collect()
            }
        }
    }
}
