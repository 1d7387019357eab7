/*
 * Missing from the first commit; written from its caller, AnswerCheckContinuation, and from the
 * callbacks the exercise views pass to it (BlankFillingView, EssayExerciseView): in order, the
 * score callback (takes a Float), the wrong-words callback (takes a comma-separated String), the
 * message callback (takes a String of Markdown) and the error callback (the network-error toast).
 * Each item of the flow is the data of one server-sent event, a JSON object whose "type" picks the
 * callback: "message" passes "content", "wrong" passes "content", "score" passes "score" as a
 * Float. "[DONE]" and data of any other shape are skipped; StreamCallback.ERROR, sent when the
 * request fails, calls the error callback. variant is 0 for a fill-in-the-blank check and 1 for a
 * short answer; both read the same events.
 */
package app.lesson

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StreamCallback

class CheckResultCollector(
    private val scoreCallback: (Any?) -> Any?,
    private val wrongCallback: (Any?) -> Any?,
    private val messageCallback: (Any?) -> Any?,
    private val errorCallback: () -> Any?,
    private val variant: Int,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value == StreamCallback.ERROR) {
            errorCallback()
            return
        }
        val event = try {
            JsonParser.parseString(value)
        } catch (e: RuntimeException) {
            return
        }
        if (event !is JsonObject) return
        when (event.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
            "message" -> messageCallback(event.get("content")?.takeIf { it.isJsonPrimitive }?.asString ?: "")
            "wrong" -> wrongCallback(event.get("content")?.takeIf { it.isJsonPrimitive }?.asString ?: "")
            "score" -> event.get("score")?.takeIf { it.isJsonPrimitive }?.let { scoreCallback(it.asFloat) }
        }
    }
}
