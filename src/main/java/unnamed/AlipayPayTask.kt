/*
 * Missing from the first commit; written from its caller PayClickHandler (the Alipay order reply),
 * which launches it in the purchase fragment's lifecycle scope as new AlipayPayTask(host, orderId,
 * orderStr, null). It pays the order string through Alipay and handles the result with
 * handleAlipayResult (MultiActionTask.kt): 9000 submits the order for its status, 6001 and
 * anything else toast and log "vip_pay_failed".
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AlipayPayTask(
    private val host: PurchaseFragment,
    private val orderId: String,
    private val orderStr: String,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.handleAlipayResult(orderId, orderStr)
    }
}
