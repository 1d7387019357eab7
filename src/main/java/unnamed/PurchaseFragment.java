/*
 * Builds the payment page. It picks a price list from the saved plan, shows the first price less
 * any coupon, and wires click handlers for back, plan switching, the agreement link and the pay
 * button. When the Alipay SDK allows it, it also binds to the Alipay app's registration service.
 * startPayment logs the entry scene and launches a request coroutine with load, error and empty
 * callbacks; submitOrder does the same for a given order string. updatePriceDisplay reads
 * selectedPlan and selectedCoupon, so those must be set before it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alipay.sdk.app.PayTask;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.Coupon;
import com.cyraren.archaism.data.Price;
import com.cyraren.archaism.widget.SpanLinkMovementMethod;
import com.cyraren.archaism.widget.TouchableSpanTextView;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.ui.animation.LinkSpan;
import com.alipay.sdk.internal.AlipayRegisterState;
import com.alipay.sdk.internal.JsonLogger;
import com.alipay.sdk.internal.RegisterServiceConnection;
import com.alipay.sdk.internal.SdkConfig;
import com.alipay.sdk.internal.SdkContextHolder;

/** Payment page. */
public final class PurchaseFragment extends BaseFragment {
    /**
     * The binding is created on the first getBinding call and reused afterwards; createView and
     * setupViews both go through it.
     */
    public final Lazy binding = LazyKt.lazy(new CardLambda(24, this));
    /**
     * Initial plan read from stored settings. In updatePriceDisplay, 0 and 1 choose a price list
     * and any other value leaves no price.
     */
    public int selectedPlan = ((Number) AppSettings.payType.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[3])).intValue();
    /**
     * Set by updatePriceDisplay to the first price of the chosen list, or to null when that list
     * is empty.
     */
    public Price selectedPrice;
    public Coupon selectedCoupon;

    public final PayFragmentBinding getBinding() {
        return (PayFragmentBinding) this.binding.getValue();
    }

    /**
     * Resolves the list for selectedPlan (0 login, 1 visitor, anything else empty) and keeps its
     * first price. If there is one, it fills the coupon, original price and final price labels and
     * the pay button text. With no price, every label keeps its previous text.
     */
    public final void updatePriceDisplay() {
        List list;
        int plan = this.selectedPlan;
        if (plan == 0) {
            UserSession.INSTANCE.getClass();
            list = UserSession.loginList;
        } else if (plan != 1) {
            list = EmptyList.INSTANCE;
        } else {
            UserSession.INSTANCE.getClass();
            list = UserSession.visitorList;
        }
        Price price = (Price) CollectionsKt.firstOrNull(list);
        this.selectedPrice = price;
        if (price != null) {
            Coupon coupon = this.selectedCoupon;
            // Amounts are integers in hundredths, and a missing coupon counts as 0.
            int couponAmount = coupon != null ? coupon.getAmount() : 0;
            if (couponAmount > 0) {
                // For example, a coupon amount of 500 is passed to formatFloat as 5.0 with 2 as
                // the second argument.
                getBinding().couponAmount.setText("-\uffe5".concat(HighlightSpans.formatFloat(couponAmount / 100.0f, 2)));
                getBinding().couponAmount.setTextColor(Color.parseColor("#FFD44A3C"));
            } else {
                getBinding().couponAmount.setText("暂无可用");
                getBinding().couponAmount.setTextColor(Color.parseColor("#FF4F2D28"));
            }
            int discountPrice = price.getDiscountPrice();
            // Clamped at 0 so a coupon larger than the price never gives a negative total. A price
            // of 1990 with a 2500 coupon gives 0; with a 500 coupon it gives 1490, shown from
            // 14.9.
            int finalAmount = Math.max(0, discountPrice - couponAmount);
            getBinding().originalPrice.setText("\uffe5".concat(HighlightSpans.formatFloat(discountPrice / 100.0f, 2)));
            getBinding().finalPrice.setText("\uffe5".concat(HighlightSpans.formatFloat(finalAmount / 100.0f, 2)));
            getBinding().payButton.setText("立即" + HighlightSpans.formatFloat(finalAmount / 100.0f, 2) + "元购买");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        ConstraintLayout root = getBinding().root;
        root.getClass();
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        // The title is looked up by id and may be absent from the layout, hence the null check.
        TextView titleView = (TextView) getBinding().root.findViewById(com.cyraren.archaism.R.id.title);
        if (titleView != null) {
            titleView.setText("支付订单");
        }
        TextView backView = getBinding().backButton;
        if (backView != null) {
            // The integer selects the handler's action. This page uses 0 for back, 2 and 3 for the
            // two plan rows, 4 for pay, 5 for request errors and 6 for the agreement link.
            ClickBinder2.bind(backView, new PayClickHandler(this, 0));
        }
        ClickBinder2.bind(getBinding().firstPayTypeLayout, new PayClickHandler(this, 2));
        ClickBinder2.bind(getBinding().secondPayTypeLayout, new PayClickHandler(this, 3));
        TouchableSpanTextView agreementContent = getBinding().agreementText;
        agreementContent.setNeedForceEventToParent(false);
        SpanLinkMovementMethod.Companion.getClass();
        agreementContent.setMovementMethod(SpanLinkMovementMethod.Companion.getInstance());
        // The agreement text is a fixed prefix followed by a highlighted span whose click runs
        // handler kind 6.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int highlightColor = ColorResources.getColor(com.cyraren.archaism.R.color.highlight);
        builder.append("购买即表示同意");
        LinkSpan agreementStyle = new LinkSpan(null, Integer.valueOf(highlightColor), new PayClickHandler(this, 6), 503);
        SpanUtils.appendSpan(builder, "《会员协议》", agreementStyle);
        agreementContent.setText(builder);
        ClickBinder2.bind(getBinding().payButton, new PayClickHandler(this, 4));
        if (ScreenUtil.isTablet()) {
            JobKey.applyInset(9, 16, 0, getBinding().payButton, true);
        }
        // Only plans 0 and 1 set a check mark and refresh prices. Any other stored value leaves
        // both checks unselected and the price labels untouched.
        int plan = this.selectedPlan;
        if (plan == 0) {
            getBinding().firstPayTypeCheck.setSelected(true);
            getBinding().secondPayTypeCheck.setSelected(false);
            this.selectedPlan = 0;
            updatePriceDisplay();
        } else if (plan == 1) {
            getBinding().firstPayTypeCheck.setSelected(false);
            getBinding().secondPayTypeCheck.setSelected(true);
            this.selectedPlan = 1;
            updatePriceDisplay();
        }
        // Alipay registration needs all of the following: a context, SDK support for registering,
        // an installed Alipay app with versionCode of at least 3670 unless the check is skipped,
        // and no existing service connection.
        Context context = getContext();
        String appId = (String) AlipayAppIdHolder.appId.getValue();
        if (context != null) {
            SdkContextHolder.getInstance().init(context);
            boolean registerAppUnsupported = SdkConfig.getInstance().isRegisterAppUnsupported();
            JsonLogger.log("mspl", "AlipayApi registerApp appId: " + appId + " isSupportRegisterApp:" + (!registerAppUnsupported) + " registerAppServiceConnectSuccess:" + AlipayRegisterState.serviceConnected);
            if (!registerAppUnsupported) {
                Context applicationContext = context.getApplicationContext();
                boolean versionSupported = false;
                try {
                    // skipVersionCheck bypasses the package lookup entirely.
                    if (SdkConfig.getInstance().skipVersionCheck) {
                        versionSupported = true;
                    } else if (applicationContext != null) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null) {
                            // getPackageInfo throws when the package is not installed, and the
                            // catch below turns that into unsupported.
                            PackageInfo packageInfo = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0);
                            if (packageInfo != null) {
                                int versionCode = packageInfo.versionCode;
                                versionSupported = versionCode >= 3670;
                                JsonLogger.log("mspl", "AlipayApi isAlipayVersionSupportRegister versionCode:" + versionCode + " isSupport:" + versionSupported);
                            } else {
                                JsonLogger.log("mspl", "AlipayApi isAlipayVersionSupportRegister packageInfo is null");
                            }
                        }
                    }
                } catch (Exception e) {
                    JsonLogger.logException(e);
                    JsonLogger.log("mspl", "AlipayApi isAlipayVersionSupportRegister exception");
                    versionSupported = false;
                }
                if (!versionSupported) {
                    JsonLogger.log("mspl", "AlipayApi version not support registerApp");
                    // Returning here means neither the config fetch nor the bind happens for a
                    // missing or too-old app.
                    return;
                }
                Boolean isFetchConfigWhenRegisterApp = SdkConfig.getInstance().fetchConfigWhenRegisterApp;
                boolean booleanValue = isFetchConfigWhenRegisterApp != null ? isFetchConfigWhenRegisterApp.booleanValue() : false;
                JsonLogger.log("mspl", "AlipayApi registerApp isFetchConfigWhenRegisterApp: " + booleanValue);
                if (booleanValue) {
                    PayTask.fetchSdkConfig(context);
                }
                // If already connected, binding is skipped so only one connection is set up.
                if (AlipayRegisterState.serviceConnected) {
                    return;
                }
                Intent registerIntent = new Intent();
                registerIntent.setPackage("com.eg.android.AlipayGphone");
                registerIntent.setAction("com.eg.android.AlipayGphone.CashierSDKRegister");
                Bundle data = new Bundle();
                data.putString("appId", appId);
                registerIntent.putExtras(data);
                RegisterServiceConnection connection = new RegisterServiceConnection();
                // Stored before bindService, so the shared state holds the connection even if
                // binding throws.
                AlipayRegisterState.connection = connection;
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE. A false result or a thrown error is only
                    // logged.
                    boolean bound = context.bindService(registerIntent, connection, 1);
                    JsonLogger.log("mspl", "AlipayApi registerApp bindServiceResult:" + bound);
                } catch (Throwable th) {
                    JsonLogger.logException(th);
                }
                // The context is held weakly, so the shared state does not keep it alive.
                AlipayRegisterState.contextRef = new WeakReference<>(context);
            }
        }
    }

    @Override
    public final void loadData() {
        // The value in appVersion is reported as purchase_scene, falling back to manual_entry when
        // null. It is moved into defaultSource and cleared, so a later call falls back unless it
        // is set again.
        String str = AnalyticsTracker.appVersion;
        if (str == null) {
            str = "manual_entry";
        }
        AnalyticsTracker.defaultSource = str;
        AnalyticsTracker.appVersion = null;
        AnalyticsTracker.trackEventWithParams("purchase_page_show", MapsKt.mapOf(new Pair("purchase_scene", str)));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 1);
        callbacks.onError = new PayClickHandler(this, 5);
        callbacks.onEmpty = new ActionHandler(29);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
        Analytics.INSTANCE.logEvent("vip_pay_start");
    }

    /**
     * Same request pattern as startPayment, with all three callbacks carrying the given order
     * string.
     */
    public final void submitOrder(String str) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new TextQueryLambda(str, 0);
        callbacks.onError = new VipPayCallback(this, str, 1);
        callbacks.onEmpty = new ActionHandler(28);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
    }

    /** Payment progress callback */
    public static final class PayProgressCallback implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // States 0, 1 and 2 hide the loading indicator, 3 shows the loading message, and any
            // other value does nothing. Nothing happens at all unless the top activity is a
            // BaseLoadingActivity.
            int state = ((Number) obj).intValue();
            ArchaismApplication.companion.getClass();
            Activity topActivity = ArchaismApplication.companion.getApplication().getTopActivity();
            BaseLoadingActivity loadingActivity = topActivity instanceof BaseLoadingActivity ? (BaseLoadingActivity) topActivity : null;
            if (loadingActivity != null) {
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        loadingActivity.dismissLoading();
                    } else if (state == 3) {
                        loadingActivity.showLoading("微信支付中", true);
                    }
                } else {
                    loadingActivity.dismissLoading();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
