/*
 * Missing from the first commit; written from RequestContinuation, the request runner: the outcome
 * of a request's load, and executeRequest, which runs the load and wraps what it returns or throws.
 */
package unnamed

sealed class RequestResult {
    class Success(val data: Any?) : RequestResult()
    class Failure(val error: Throwable) : RequestResult()
}

/**
 * The load is the suspend lambda () -> Any? that RequestCallbacks.onLoad holds (a Function1 taking
 * the continuation, as Java sees it). It runs through NetworkUtil2.safeCall: cancellation of the
 * calling coroutine is passed on, not reported as a failure; any other throwable (an ApiException
 * from AuthInterceptor, retrofit's HttpException of a 401, a network error, a missing load) becomes
 * a Failure carrying the ApiException it maps to, as the failure callbacks cast it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun executeRequest(load: Function1<*, *>?): RequestResult =
    when (val result = NetworkUtil2.safeCall { (load as suspend () -> Any?).invoke() }) {
        is ApiResult.Error -> RequestResult.Failure(result.exception)
        else -> RequestResult.Success((result as ApiResult.Success).value)
    }
