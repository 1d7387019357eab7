/*
 * Missing from the first commit; named only by NetworkUtil2.toApiException, which classifies
 * them with parse failures (code -102): a request that timed out and one that failed on the
 * network, each with its message.
 */
package unnamed

class TimeoutError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class NetworkError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
