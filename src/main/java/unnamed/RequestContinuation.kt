/*
 * Data from a successful load goes to onError and a failure's error to onEmpty; retryPolicy runs
 * after either when set.
 */
package unnamed

// Runs the request, passes the outcome to its callback, then calls the final callback.
suspend fun RequestCallbacks.requestContinuation() {
    val loaded = executeRequest(onLoad)
    when (loaded) {
        is RequestResult.Success -> onError?.invoke(loaded.data)
        is RequestResult.Failure -> onEmpty?.invoke(loaded.error)
    }
    retryPolicy?.invoke()
}
