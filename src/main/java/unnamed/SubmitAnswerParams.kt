/*
 * Missing from the first commit; written from its callers (ExerciseSentenceSegmentView type 1 as
 * SubmitAnswerParams, OrganizeTextExerciseView type 0 as SubmitAnswerTask): the coroutine block,
 * launched in the exercise view model's scope, that sends a logged-in user's answer to the server
 * check (checkQuestion: type 0 the organize check, otherwise the segment check). The server's
 * reply goes to onResponse; when the request fails the answer is checked on the device instead
 * (onFailure).
 */
package unnamed

import com.cyraren.archaism.data.Question
import com.cyraren.archaism.utils.net.HttpResult
import kotlinx.coroutines.CoroutineScope

class SubmitAnswerParams(
    val question: Question,
    val answer: String,
    val isFirstSubmit: Boolean,
    val viewModel: ExerciseViewModel,
    val onResponse: Function1<Any?, Any?>,
    val onFailure: Function0<Any?>,
    val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callbacks = RequestCallbacks()
        val load: suspend () -> Any? = { checkQuestion(question, answer, isFirstSubmit, type) }
        @Suppress("UNCHECKED_CAST")
        callbacks.onLoad = load as Function1<Any?, Any?>
        callbacks.onError = { reply: Any? ->
            ExerciseViewModel.keepCheckedResult(viewModel, question, (reply as HttpResult<*>).data)
            onResponse.invoke(reply.data)
        }
        callbacks.onEmpty = { _: Any? -> onFailure.invoke() }
        callbacks.requestContinuation()
    }
}

typealias SubmitAnswerTask = SubmitAnswerParams
