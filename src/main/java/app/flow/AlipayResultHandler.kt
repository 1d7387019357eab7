/*
 * Runs an Alipay payment on the IO dispatcher and branches on the returned resultStatus. A status
 * of "9000" starts a check of the order on the dialog's lifecycle scope. Any other status shows a
 * toast and posts "vip_pay_failed", so listeners hear about both cancellation and failure.
 */
package app.flow

import androidx.lifecycle.lifecycleScope
import app.core.AppCaches
import app.core.ToastUtil
import app.pay.PayHelper
import app.privacy.VipPayDialog
import app.request.RequestCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlipayResultHandler(
    private val receiver: VipPayDialog,
    private val value: String,
    private val orderInfo: String
) {
    suspend fun handle() {
        val result: Map<String, String> = withContext(Dispatchers.IO) { PayHelper.alipay(orderInfo) }
        // A missing resultStatus becomes "", which falls through to the generic failure branch.
        val implicit = result["resultStatus"] ?: ""
        if (implicit == "9000") {
            val request = RequestCallbacks()
            request.request = { VipPayDialog.checkPayResult(value) }
            request.onSuccess = { receiver.onPaySuccess(value) }
            request.onFailure = { VipPayDialog.onPayCheckFailed(value) }
            // Launched rather than awaited, so handle() returns before the check completes.
            receiver.lifecycleScope.launch(Dispatchers.Main) { request.execute() }
        } else if (implicit == "6001") {
            ToastUtil.showToast("您取消了支付")
            AppCaches.liveDataA.post("vip_pay_failed")
        } else {
            ToastUtil.showToast("支付宝支付失败:$implicit\n订单号:$value")
            AppCaches.liveDataA.post("vip_pay_failed")
        }
    }
}
