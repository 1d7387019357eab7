/*
 * Missing from the first commit; written from its caller NetworkUtil2.safeCall: the outcome of a
 * suspend network call, either the value it returned or the ApiException its failure maps to.
 */
package unnamed

sealed class ApiResult {
    data class Success(val value: Any?) : ApiResult()

    data class Error(val exception: ApiException) : ApiResult()
}
