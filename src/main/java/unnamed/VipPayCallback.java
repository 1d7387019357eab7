/*
 * Handles the two outcomes of a VIP purchase for one order number, with kind choosing the branch.
 * Kind 0 takes a WeChat SDK PayResp from the client-side payment, and any other kind takes an
 * HttpResult from an order status query. A successful payment passes the order to
 * host.submitOrder. A confirmed order updates the current user, logs success and finishes the host
 * activity. A failure on either path shows a toast with the order number and logs
 * "vip_pay_failed".
 */
package unnamed;

import com.cyraren.archaism.data.OrderStatusResponse;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VipOrder;
import com.cyraren.archaism.utils.net.HttpResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class VipPayCallback implements Function1 {
    public final int kind;
    public final PurchaseFragment host;
    public final String orderNo;

    public VipPayCallback(PurchaseFragment purchaseFragment, String str, int i) {
        this.kind = i;
        this.host = purchaseFragment;
        this.orderNo = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a kind 0 instance receives anything but a
                // PayResp, and getClass() then throws NullPointerException on null.
                BaseResp basePayResp = (PayResp) obj;
                basePayResp.getClass();
                int errCode = basePayResp.errCode;
                String str = this.orderNo;
                PurchaseFragment purchaseFragment = this.host;
                // Only an errCode of exactly 0 goes on to submitOrder, and every other code is
                // handled as a failure.
                if (errCode == 0) {
                    purchaseFragment.submitOrder(str);
                } else {
                    MessageToaster.show("微信支付失败:" + errCode + "\n订单号:" + str);
                    Analytics.INSTANCE.logEvent("vip_pay_failed");
                }
                return Unit.INSTANCE;
            default:
                HttpResult result = (HttpResult) obj;
                result.getClass();
                OrderStatusResponse orderStatusResponse = (OrderStatusResponse) result.getData();
                VipOrder vipOrder = orderStatusResponse != null ? orderStatusResponse.getVipOrder() : null;
                Integer status = vipOrder != null ? vipOrder.getStatus() : null;
                String str2 = this.orderNo;
                // Status 1 is the success case and 2 the failure case. A null response, order or
                // status, or any other value, returns Unit with no toast and no logging.
                if (status != null && status.intValue() == 1) {
                    String purchaseScene = AnalyticsTracker.defaultSource;
                    AnalyticsTracker.trackEventWithParams("purchase_success", MapsKt.mapOf(new Pair("purchase_scene", purchaseScene)));
                    UserSession.INSTANCE.getClass();
                    User currentUser = UserSession.getCurrentUser();
                    // With no signed-in user the success event is still tracked and the activity
                    // still finishes; only the VIP fields are skipped.
                    if (currentUser != null) {
                        OrderStatusResponse orderStatusResponse2 = (OrderStatusResponse) result.getData();
                        // getData() is read a second time here, and a null VIP user is passed to
                        // setVipUser as it is.
                        currentUser.setVipUser(orderStatusResponse2 != null ? orderStatusResponse2.getVipUser() : null);
                        currentUser.activateVip();
                    }
                    Analytics.INSTANCE.logEvent("vip_pay_success");
                    this.host.requireActivity().finish();
                } else if (status != null && status.intValue() == 2) {
                    // The toast shows the HttpResult's code, not the order status, next to the
                    // order number.
                    MessageToaster.show("支付失败:" + result.getCode() + "\n订单号:" + str2);
                    Analytics.INSTANCE.logEvent("vip_pay_failed");
                }
                return Unit.INSTANCE;
        }
    }
}
