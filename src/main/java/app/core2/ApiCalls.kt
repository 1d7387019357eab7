/*
 * Runs API calls and turns their outcome into a ResultData: a value becomes ApiSuccess, and any
 * Throwable is logged and mapped to an ApiFailure holding an ApiException. Each kind of failure
 * gets its own code: HTTP -1, JSON -102, network -100, anything else -1000. launchRequest lets the
 * caller configure a Pipeline and then runs it on the main dispatcher.
 */
package app.core2

import app.api.ApiException
import app.api.ApiFailure
import app.api.ApiSuccess
import app.api.ResultData
import app.lesson.SingletonFactory
import app.log.Logger
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

object ApiCalls {
    @JvmField
    val lazyValue: Lazy<Any?> = lazy(SingletonFactory(26))

    @JvmStatic
    fun launchRequest(scope: CoroutineScope, block: (Pipeline) -> Unit) {
        // The block sets up the Pipeline on the calling thread before launch, so execute() only
        // sees a fully configured stage.
        val stage = Pipeline()
        block(stage)
        scope.launch(Dispatchers.Main) { stage.execute() }
    }

    @JvmStatic
    suspend fun <T : Any> callSafely(block: suspend () -> T): ResultData<T> =
        try {
            ApiSuccess(block())
        } catch (throwable: Throwable) {
            // Every Throwable from block, including errors, goes through the private mapping
            // overload.
            callSafely(throwable)
        }

    private fun <T : Any> callSafely(throwable: Throwable): ApiFailure<T> {
        // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead of
        // reporting a failure.
        if (throwable is CancellationException) throw throwable
        // A WrappedException is unwrapped to its cause, so classification works on the underlying
        // error.
        return when (val cause = if (throwable is WrappedException) throwable.cause else throwable) {
            //  --- Retrofit Exception ---
            is HttpException -> {
                // orEmpty gives an empty body when there is no response or no error body.
                val body = cause.response()?.errorBody()?.string().orEmpty()
                Logger.error("HttpException: [${cause.code()} $body]", cause)
                ApiException(-1, cause.message(), body, throwable = cause)
            }

            //  --- Json Exception ---
            is JsonIOException, is JsonParseException, is JsonSyntaxException -> {
                Logger.error("JsonException: ${cause.message}", cause)
                ApiException(-102, cause.message, throwable = cause)
            }

            //  --- Network Exception ---
            is java.net.ConnectException, is java.net.HttpRetryException, is java.net.SocketTimeoutException, is java.net.SocketException, is java.net.UnknownServiceException, is java.net.UnknownHostException -> {
                Logger.error("IOException: ${cause.message}", cause)
                ApiException(-100, cause.message, throwable = cause)
            }
            //  --- ApiException.Exception ---
            is ApiException -> {
                Logger.error(buildString { append("ApiException: [").append(cause.code).append(" ").append(cause.message).append(" ").append(cause.body).append("]") }, cause.throwable ?: cause)
                cause
            }

            //  --- UnDefined.Exception ---
            else -> {
                Logger.error("UnDefinedException: ${cause.message}", cause)
                ApiException(-1000, cause.message, throwable = cause)
            }
        }.let { ApiFailure(it) }
    }
}
