/*
 * A one-argument callback for the purchase screen, with caseIndex choosing the action. Case 0
 * closes the activity, 2 and 3 select plan A or B, 4 starts payment for the selected price, and 6
 * opens the membership agreement page. Cases 1, 5 and 7 (default) read HTTP results: a WeChat
 * order, the price lists and an Alipay order. Case 4 registers new handlers for cases 7 and 1 as
 * onError of its request callbacks. Each failure shows a toast and posts "vip_pay_failed".
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.WebViewActivity;
import com.cyraren.archaism.data.AlipayOrderResponse;
import com.cyraren.archaism.data.Price;
import com.cyraren.archaism.data.PricesResponse;
import com.cyraren.archaism.data.WechatOrderResponse;
import com.cyraren.archaism.utils.net.HttpResult;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PayClickHandler implements Function1 {
    public final int caseIndex;
    public final PurchaseFragment host;

    public PayClickHandler(PurchaseFragment host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        PurchaseFragment host = this.host;
        switch (caseIndex) {
            case 0: {
                host.requireActivity().finish();
                return unit;
            }
            case 1: {
                HttpResult result = (HttpResult) o;
                WechatOrderResponse response = (WechatOrderResponse) result.getData();
                String orderId;
                if (response != null) {
                    orderId = response.getOrderId();
                } else {
                    orderId = null;
                }
                // A null response, a missing order id or an empty one all count as a failed order.
                if (orderId != null && orderId.length() != 0) {
                    new DataSourceWrapper(new PurchaseFragment.PayProgressCallback(), false, 2, null);
                    VipPayCallback callback = new VipPayCallback(host, orderId, 0);
                    PayResultForwarder forwarder = new PayResultForwarder(callback);
                    // The forwarder is added to the static listener list, so the payment result
                    // reaches VipPayCallback with the host and this order id.
                    DataSourceWrapper.noopSink.observeForever(forwarder);
                    // Every field of the request is copied from the response's wechatPayParams
                    // before it is sent through WeChatShareHelper.api.
                    PayReq req = new PayReq();
                    req.appId = response.getWechatPayParams().getAppId();
                    req.partnerId = response.getWechatPayParams().getPartnerId();
                    req.prepayId = response.getWechatPayParams().getPrepayId();
                    req.packageValue = response.getWechatPayParams().getPackageValue();
                    req.nonceStr = response.getWechatPayParams().getNonceStr();
                    req.timeStamp = response.getWechatPayParams().getTimestamp();
                    req.sign = response.getWechatPayParams().getSign();
                    WeChatShareHelper.api.sendReq(req);
                } else {
                    MessageToaster.show("微信创建订单失败");
                    Analytics.INSTANCE.logEvent("vip_pay_failed");
                }
                return unit;
            }
            case 2: {
                host.getBinding().firstPayTypeCheck.setSelected(true);
                host.getBinding().secondPayTypeCheck.setSelected(false);
                // Plan 0 leads case 4 to the Alipay path and plan 1 to the WeChat path.
                host.selectedPlan = 0;
                host.updatePriceDisplay();
                return unit;
            }
            case 3: {
                host.getBinding().firstPayTypeCheck.setSelected(false);
                host.getBinding().secondPayTypeCheck.setSelected(true);
                host.selectedPlan = 1;
                host.updatePriceDisplay();
                return unit;
            }
            case 4: {
                Price price = host.selectedPrice;
                // Nothing happens until a price has been selected.
                if (price != null) {
                    AppSettings settings = AppSettings.INSTANCE;
                    int plan = host.selectedPlan;
                    // The plan is stored in AppSettings before the app-installed checks, so it
                    // persists even when payment stops there.
                    AppSettings.payType.setValue(settings, AppSettings.delegatedProperties[3], plan);
                    if (host.selectedPlan == 0) {
                        // getPackageInfo throws when the package is absent, and any exception here
                        // is treated as Alipay not installed.
                        try {
                            ArchaismApplication.Companion.getApplication().getPackageManager()
                                    .getPackageInfo("com.eg.android.AlipayGphone", 0);
                        } catch (Exception e) {
                            MessageToaster.show("请先安装支付宝");
                            Analytics.INSTANCE.logEvent("vip_pay_failed");
                            return unit;
                        }
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(host);
                        RequestCallbacks callbacks = new RequestCallbacks();
                        callbacks.onLoad = new PriceCouponSuspendLambda(price, host, null, 0);
                        callbacks.onError = new PayClickHandler(host, 7);
                        callbacks.onEmpty = new ActionHandler(28);
                        CoroutineDispatcher ctxKey = Dispatchers.getDefault();
                        CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
                    } else if (!WeChatShareHelper.api.isWXAppInstalled()) {
                        MessageToaster.show("请先安装微信");
                        Analytics.INSTANCE.logEvent("vip_pay_failed");
                    } else {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(host);
                        RequestCallbacks callbacks = new RequestCallbacks();
                        callbacks.onLoad = new PriceCouponSuspendLambda(price, host, null, 1);
                        callbacks.onError = new PayClickHandler(host, 1);
                        callbacks.onEmpty = new ActionHandler(28);
                        CoroutineDispatcher ctxKey = Dispatchers.getDefault();
                        CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
                    }
                }
                return unit;
            }
            case 5: {
                HttpResult result = (HttpResult) o;
                PricesResponse response = (PricesResponse) result.getData();
                if (response != null) {
                    ArrayList alipayOptions = response.getAlipayOptions();
                    // Alipay options are stored in UserSession.loginList and WeChat options in
                    // visitorList, then the displayed price is refreshed.
                    UserSession.loginList = alipayOptions;
                    ArrayList wechatOptions = response.getWechatOptions();
                    UserSession.visitorList = wechatOptions;
                    host.selectedCoupon = response.getUserCoupon();
                    host.updatePriceDisplay();
                }
                return unit;
            }
            case 6: {
                WebViewActivity.Companion.start(WebViewActivity.companion, host.requireContext(), "会员协议",
                        "https://app.example/membership-agreement");
                return unit;
            }
            default: {
                HttpResult result = (HttpResult) o;
                AlipayOrderResponse response = (AlipayOrderResponse) result.getData();
                String orderStr;
                if (response != null) {
                    orderStr = response.getOrderStr();
                } else {
                    orderStr = null;
                }
                // An Alipay payment needs both a non-empty order string and a non-empty order id;
                // a missing one of either gives the same failure message.
                if (orderStr != null && orderStr.length() != 0) {
                    AlipayOrderResponse response1 = (AlipayOrderResponse) result.getData();
                    String orderId;
                    if (response1 != null) {
                        orderId = response1.getOrderId();
                    } else {
                        orderId = null;
                    }
                    if (orderId != null && orderId.length() != 0) {
                        // Unlike the launches in case 4, this one passes a null context and flag
                        // 3.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlipayPayTask(host, orderId, orderStr, null));
                    } else {
                        MessageToaster.show("支付宝创建订单失败");
                        Analytics.INSTANCE.logEvent("vip_pay_failed");
                    }
                } else {
                    MessageToaster.show("支付宝创建订单失败");
                    Analytics.INSTANCE.logEvent("vip_pay_failed");
                }
                return unit;
            }
        }
    }
}
