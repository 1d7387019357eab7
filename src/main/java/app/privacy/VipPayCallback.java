/*
 * Handles the two stages of a WeChat membership payment for one VipPayDialog and one order number.
 * Type 0 receives the SDK's PayResp. On success it launches a pipeline in the dialog's lifecycle
 * scope; the request carries the order number and the result comes back to a new type 1 callback.
 * On failure it shows a toast and tracks the failure. Type 1 reads the order status from the
 * HttpResult and either upgrades the session user and dismisses the dialog or reports a failed
 * payment; for any other status it does nothing.
 */
package app.privacy;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.AppCaches;
import app.core.SessionManager;
import app.core.ToastUtil;
import app.coroutine.CoroutineLauncher;
import app.course.TextBackgroundMatcher;
import app.dispatchers.MainDispatcherHolder;
import app.exercise.ui.RecognizeResultLambda;
import app.core2.Pipeline;

import com.cyraren.archaism.data.OrderStatusResponse;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VipOrder;
import com.cyraren.archaism.data.VipUser;
import com.cyraren.archaism.utils.net.HttpResult;
import com.tencent.mm.opensdk.modelpay.PayResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipPayCallback implements Function1 {
    public final int type;
    public final VipPayDialog dialog;
    public final String orderNo;

    public VipPayCallback(VipPayDialog vipPayDialog, String str, int i) {
        this.type = i;
        this.dialog = vipPayDialog;
        this.orderNo = str;
    }

    @Override
    public final Object invoke(Object obj) {
        VipPayDialog vipPayDialog = this.dialog;
        switch (this.type) {
            case 0:
                PayResp payResp = (PayResp) obj;
                // Only errCode 0 counts as paid; for example errCode -1 shows a toast with -1 and
                // the order number and tracks vip_pay_failed.
                int i = payResp.errCode;
                String str = this.orderNo;
                if (i == 0) {
                    // Payment went through on the WeChat side: poll the order status
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(vipPayDialog);
                    Pipeline pipeline = new Pipeline();
                    // Both the request and the error handler are given the same order number.
                    pipeline.request = new StoreValueLambda(str, null, 0);
                    pipeline.onResult = new VipPayCallback(vipPayDialog, str, 1);
                    pipeline.onError = new TextBackgroundMatcher(str, 1);
                    CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, new RecognizeResultLambda(pipeline, null, 1), 2);
                    break;
                }
                ToastUtil.showToast("微信支付失败:" + i + "\n订单号:" + str);
                AppCaches.events.track("vip_pay_failed");
                break;
            default:
                VipUser vipUser;
                HttpResult httpResult = (HttpResult) obj;
                OrderStatusResponse orderStatusResponse = (OrderStatusResponse) httpResult.getData();
                // Missing data or a missing order yields a null status, which matches neither
                // branch, so nothing happens.
                VipOrder vipOrder = orderStatusResponse != null ? orderStatusResponse.getVipOrder() : null;
                Integer status = vipOrder != null ? vipOrder.getStatus() : null;
                // Status 1 is the success case: the session user gets the response's VipUser and
                // is marked as VIP, then success is tracked and the sheet closes.
                if (status != null && status.intValue() == 1) {
                    User user = SessionManager.getUser();
                    if (user != null) {
                        OrderStatusResponse orderStatusResponse2 = (OrderStatusResponse) httpResult.getData();
                        if (orderStatusResponse2 != null) {
                            // The VipUser is passed on as it is, including null.
                            vipUser = orderStatusResponse2.getVipUser();
                        } else {
                            vipUser = null;
                        }
                        user.setVipUser(vipUser);
                        user.markVip();
                    }
                    AppCaches.events.track("vip_pay_success");
                    // BaseBottomSheetDialog.dismiss swallows any exception thrown while closing.
                    vipPayDialog.dismiss();
                } else if (status != null && status.intValue() == 2) {
                    // The toast shows the HTTP result code, not the order status, next to the
                    // order number.
                    ToastUtil.showToast("支付失败:" + httpResult.getCode() + "\n订单号:" + this.orderNo);
                    AppCaches.events.track("vip_pay_failed");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
