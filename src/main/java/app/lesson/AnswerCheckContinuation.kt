/*
 * Sends a fill-in-the-blank or short-answer check to the server and feeds the streamed reply into
 * a CheckResultCollector. `variant` picks the branch: 0 builds a BlankCheckRequest, and any other
 * value builds an EssayCheckRequest. Each branch turns its request into JSON and wraps a
 * PostRequestBlock in a channelFlow. The four callbacks are passed unchanged to the collector,
 * along with a mode of 0 or 1 that matches the branch. `completion` is accepted but not stored.
 */
package app.lesson

import app.core.PostRequestBlock
import unnamed.StreamHolder
import com.cyraren.archaism.utils.json.JsonUtil as JsonUtils
import com.cyraren.archaism.data.BlankCheckRequest
import com.cyraren.archaism.data.EssayCheckRequest
import com.cyraren.archaism.data.Question
import com.cyraren.archaism.utils.net.ServerUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow

class AnswerCheckContinuation(
    private val question: Question,
    private val text: String,
    private val flag: Boolean,
    private val blankCallback: (Any?) -> Unit,
    private val choiceCallback: (Any?) -> Any?,
    private val essayCallback: (Any?) -> Unit,
    private val scoreCallback: () -> Any?,
    // The continuation slot of the suspend lambda's constructor; Java callers pass null.
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val question = question

        // Only 0 selects the blank endpoint, so an unexpected variant such as 5 falls through to
        // the short-answer check.
        when (variant) {
            // 提交填空题答案
            0 -> {
                val request = BlankCheckRequest(question.id, question.type, text, flag)
                val body = JsonUtils.toJson(request)
                // The request URL is rebased through ServerUrl, and each call gets a fresh
                // StreamHolder, so separate invocations share no stream state.
                val flow = channelFlow(
                    PostRequestBlock(ServerUrl.rebase("https://quiz-app.example/api/v1/question/fill_blank/check"), body, StreamHolder())
                )
                // `collect` suspends until the flow completes, so `invoke` returns only after the
                // collector has seen every emitted value.
                flow.collect(CheckResultCollector(blankCallback, choiceCallback, essayCallback, scoreCallback, 0))
            }
            // 提交简答题答案
            else -> {
                val request = EssayCheckRequest(question.id, question.type, text, flag)
                val body = JsonUtils.toJson(request)
                val flow = channelFlow(
                    PostRequestBlock(ServerUrl.rebase("https://quiz-app.example/api/v1/question/short_answer/check"), body, StreamHolder())
                )
                flow.collect(CheckResultCollector(blankCallback, choiceCallback, essayCallback, scoreCallback, 1))
            }
        }
    }
}
