/*
 * Turns the outcome of suspend network calls into ApiResult values and provides a lazily created
 * shared coroutine scope. It also has a helper that launches configured requests on the main
 * dispatcher. safeCall runs a block and wraps a returned value in Success; any failure is first
 * mapped through toApiException and then wrapped in Error. launchWith fills a RequestBuilder
 * completely before it launches RequestLaunchBlock with it.
 */
package unnamed

import app.core2.WrappedException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Wraps suspend calls in [ApiResult] and holds the shared coroutine scope.
 */
object NetworkUtil2 {

    /**
     * Shared coroutine scope, created on first use.
     */
    @JvmField
    val defaultClient: Lazy<CoroutineScope> = lazy(CoroutineScopeFactory(0))

    /**
     * Execute a suspend block and wrap the outcome in an [ApiResult].
     *
     * [CancellationException] is re-thrown; any other failure is mapped to an [ApiException].
     *
     * @param block The suspend function to execute.
     * @return [ApiResult.Success] on success, [ApiResult.Error] on failure.
     */
    suspend fun <T> safeCall(block: suspend () -> T): Any? {
        return try {
            ApiResult.Success(block())
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than wrapped so that the calling coroutine still
            // stops; on the JVM, coroutine cancellation uses this same java.util.concurrent class.
            if (e is CancellationException) throw e
            ApiResult.Error(toApiException(e))
        }
    }

    /**
     * Maps a [Throwable] to a structured [ApiException].
     *
     * @param throwable The caught error.
     * @return A classified [ApiException].
     */
    private fun toApiException(throwable: Throwable): ApiException {
        // Only one level of WrappedException is removed, and its original is what gets classified.
        val unwrapped = if (throwable is WrappedException) throwable.original else throwable

        // Branches are tested in order, so an exception matching several types takes the code of
        // the first matching branch; anything unrecognized becomes -1000, and an existing
        // ApiException passes through unchanged.
        return when (unwrapped) {
            is HttpException -> {
                // With no response or no error body, the body is recorded as an empty string so
                // ApiException always receives one.
                val errorBody = unwrapped.response()?.errorBody()?.string() ?: ""
                ApiException(-1, unwrapped.message(), unwrapped.code(), errorBody, unwrapped)
            }

            is TimeoutError,
            is NetworkError,
            is PathException,
            -> {
                ApiException(-102, unwrapped.message, cause = unwrapped)
            }

            is ConnectException,
            is HttpRetryException,
            is SocketTimeoutException,
            is SocketException,
            is UnknownServiceException,
            is UnknownHostException,
            -> {
                ApiException(-100, unwrapped.message, cause = unwrapped)
            }

            is ApiException -> unwrapped

            else -> {
                ApiException(-1000, unwrapped.message, cause = unwrapped)
            }
        }
    }

    /**
     * Configures a new [RequestBuilder] with [block] and runs it on the main dispatcher in [scope].
     */
    @JvmStatic
    fun launchWith(
        scope: CoroutineScope,
        block: RequestCallbacks.() -> Unit
    ) {
        val requestBuilder = RequestCallbacks()
        // The builder block runs synchronously on the calling thread, so configuration is complete
        // before the coroutine starts.
        block(requestBuilder)
        CoreUtils.requestFlow(requestBuilder, null, scope, Dispatchers.Main, 2)
    }

    /**
     * Returns the lazily-initialized global coroutine scope.
     */
    @JvmStatic
    fun getScope(): CoroutineScope = defaultClient.value
}
