/*
 * Submits a report for the question, sending its id, its type as clientVersion, its school id as
 * extras, and the two flags as reportType and status.
 */
package unnamed

import com.cyraren.archaism.data.Question
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 提交题目上报请求并返回接口结果。
 */
suspend fun saveQuestion(question: Question,
                               fixHeader: Boolean,
                               fixContent: Boolean): Any? {
    return SharedHttpClient.getClient().submitVoiceReport(
        question.getId(),
        question.getType(),
        fixHeader,
        fixContent,
        question.getDailyQuestionId()
    )
}

/**
 * The same report as a request-runner load step (RequestCallbacks.onLoad, which the runner invokes
 * as a suspend function with its continuation): ReadAloudView builds it with the question, whether
 * this is the first submit and whether the reading was correct; the last argument is the unused
 * completion of the synthetic constructor.
 */
class QuestionSaveTask(
    private val question: Question,
    private val isFirstSubmit: Boolean,
    private val isCorrect: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlin.coroutines.Continuation<Any?>) -> Any? {
    override fun invoke(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { saveQuestion(question, isFirstSubmit, isCorrect) }).startCoroutineUninterceptedOrReturn(continuation)
}
