/*
 * Missing from the first commit; written from its caller (AppreciationOpenLambda's request form,
 * tag 3: new IdRequestBlock(2, id, null)): a request by content id on the shared HTTP client, as
 * a suspend block for RequestCallbacks.onLoad. Kind 2 fetches an appreciation
 * (appreciation/view_appreciation).
 */
package unnamed

class IdRequestBlock(
    private val kind: Int,
    private val id: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        2 -> SharedHttpClient.getClient().getAppreciation(id)
        else -> throw IllegalArgumentException("IdRequestBlock kind $kind")
    }
}
