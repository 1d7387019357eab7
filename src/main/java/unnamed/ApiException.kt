/*
 * Missing from the first commit; written from its callers. The error of an API call: a result
 * code (the server's JSON code from AuthInterceptor, or -1 HTTP error, -100 network, -102 parse,
 * -1000 anything else from NetworkUtil2), its message (errorMessage, read by ActionHandler case
 * 28), the HTTP status, the reply's data or error body as text, and the cause. It is an
 * IOException so that AuthInterceptor can throw it out of an OkHttp interceptor and the call
 * fails with it.
 */
package unnamed

import java.io.IOException

class ApiException @JvmOverloads constructor(
    val code: Int,
    @JvmField val errorMessage: String?,
    val httpCode: Int = 0,
    val body: String = "",
    cause: Throwable? = null,
) : IOException(errorMessage, cause)
