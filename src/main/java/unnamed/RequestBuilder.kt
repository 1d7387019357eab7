/*
 * Missing from the first commit; written from its callers (CourseLessonFragment.loadData and its
 * lesson summary load): a typed request filled field by field (block loads, onSuccess gets the
 * loaded value, onError the failure), then started with Requests.launch in a scope on a
 * dispatcher. It runs on the shared request runner (RequestCallbacks / CoreUtils.requestFlow).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class RequestBuilder<T> {
    /** May give null (a reply without data): onSuccess then gets null. */
    var block: (suspend () -> T?)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}

object Requests {
    @Suppress("UNCHECKED_CAST")
    fun <T> launch(request: RequestBuilder<T>, scope: CoroutineScope, context: CoroutineContext): Job {
        val callbacks = RequestCallbacks()
        callbacks.onLoad = request.block as Function1<Any?, Any?>?
        callbacks.onError = { data: Any? -> request.onSuccess?.invoke(data as T) }
        callbacks.onEmpty = { error: Any? -> request.onError?.invoke(error as Throwable) }
        return CoreUtils.requestFlow(callbacks, null, scope, context, 2)
    }
}
