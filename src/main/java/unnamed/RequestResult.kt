/*
 * Missing from the first commit; written from RequestContinuation, the request runner: the outcome
 * of a request's load, and executeRequest, which runs the load and wraps what it returns or throws.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

sealed class RequestResult {
    class Success(val data: Any?) : RequestResult()
    class Failure(val error: Throwable) : RequestResult()
}

/**
 * The load is the suspend lambda () -> Any? that RequestCallbacks.onLoad holds (a Function1 taking
 * the continuation, as Java sees it). Cancellation of the calling coroutine is passed on, not
 * reported as a failure; any other throwable, such as an ApiException from AuthInterceptor or a
 * missing load, becomes a Failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun executeRequest(load: Function1<*, *>?): RequestResult = try {
    RequestResult.Success((load as suspend () -> Any?).invoke())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    RequestResult.Failure(e)
}
