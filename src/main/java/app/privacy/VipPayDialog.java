/*
 * Membership purchase sheet that lists prices for the current pay type, preselects the first and
 * shows its discounted price on the confirm button. payType starts from the stored setting and
 * picks the price list: 0 uses SessionManager.pendingItems, 1 uses SessionManager.items and
 * anything else an empty list. The pay-type, agreement-link, confirm and action views all route to
 * VipPayLambda with different modes. Showing the sheet launches a request whose result goes to
 * VipPayLambda mode 6, registers with the Alipay cashier service and tracks vip_pay_start.
 */
package app.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alipay.sdk.app.PayTask;
import unnamed.SpanUtils;
import com.bumptech.glide.GlideUtils;
import com.bumptech.glide.TaggedHolderFactory;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Price;
import com.cyraren.archaism.widget.TouchableSpanTextView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.core.AppCaches;
import app.core.SessionManager;
import app.core.TaggedHolder;
import app.coroutine.CoroutineLauncher;
import app.databinding.VipDialogBinding;
import app.dispatch.CallbackDispatcher;
import app.dispatchers.MainDispatcherHolder;
import app.exercise.ui.RecognizeResultLambda;
import app.factory.HttpCallCoroutine;
import app.pay.AlipayClient;
import app.payconfig.AlipayInit;
import app.payconfig.AlipayRegistry;
import app.payservice.AlipayServiceConnection;
import app.recycler.RecyclerBinder;
import app.core2.AppSettings;
import app.core2.Pipeline;
import mb.TypefaceManager;
import app.ui.animation.LinkSpan;
import app.util.AlipayTrace;
import app.util.PermissionSettings;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import unnamed.ClickBinder2;

public final class VipPayDialog extends BaseBottomSheetDialog {
    public static final int NONE = 0;
    /**
     * Price currently marked selected; refreshPrices unmarks it before choosing a new one.
     */
    public Price selectedPrice;
    /**
     * Holder created by TaggedHolderFactory that receives the price list and per-item refreshes.
     */
    public final TaggedHolder priceAdapter;
    public final Lazy binding = kotlin.LazyKt.lazy(() -> VipDialogBinding.inflate(getLayoutInflater()));
    public int payType;

    public VipPayDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        AppSettings appSettings = AppSettings.instance;
        // Reads the persisted pay type through the delegated settings property; this value decides
        // the initial list.
        this.payType = ((Number) AppSettings.payType.getValue(appSettings, AppSettings.properties[3])).intValue();
        this.priceAdapter = TaggedHolderFactory.create();
    }

    public final VipDialogBinding getBinding() {
        return (VipDialogBinding) this.binding.getValue();
    }

    public final void refreshPrices() {
        List pendingItems;
        List list;
        // Swaps the adapter to the list for the current payType, then moves the selection to that
        // list's first price.
        int i = this.payType;
        if (i != 0) {
            if (i != 1) {
                pendingItems = EmptyList.INSTANCE;
            } else {
                pendingItems = SessionManager.items;
            }
        } else {
            pendingItems = SessionManager.pendingItems;
        }
        TaggedHolder priceAdapter = this.priceAdapter;
        priceAdapter.setItems(pendingItems);
        Price price = this.selectedPrice;
        // Unmarks the old choice and asks the adapter to refresh that item.
        if (price != null) {
            price.selected = false;
        }
        if (price != null) {
            priceAdapter.refreshItem(price);
        }
        int i2 = this.payType;
        if (i2 != 0) {
            if (i2 != 1) {
                list = EmptyList.INSTANCE;
            } else {
                list = SessionManager.items;
            }
        } else {
            list = SessionManager.pendingItems;
        }
        // The same mapping is repeated to find the new choice; with an empty list selectedPrice
        // becomes null and the confirm text keeps its last value.
        Price first = (Price) (list.isEmpty() ? null : list.get(0));
        this.selectedPrice = first;
        if (first != null) {
            first.selected = true;
        }
        if (first != null) {
            priceAdapter.refreshItem(first);
            // The discount price is divided by 100 before formatting, so a stored 1990 is passed
            // on as 19.9.
            getBinding().confirmView.setText("立即" + GlideUtils.formatFloat(2, first.getDiscountPrice() / 100.0f) + "元开通");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before setContentView, which hands savedState to the superclass onCreate.
        this.savedState = bundle;
        ConstraintLayout root = getBinding().rootView;
        setContentView(root);
        // Unlike a PlanSelectDialog with mustConfirm set, this sheet can always be closed by an
        // outside tap.
        setCanceledOnTouchOutside(true);
        // Mode 0 is wired to the first pay-type view and mode 2 to the second.
        ClickBinder2.setOnClick(getBinding().payTypeOneView, new VipPayLambda(this, 0));
        ClickBinder2.setOnClick(getBinding().payTypeTwoView, new VipPayLambda(this, 2));
        TouchableSpanTextView agreementView = getBinding().agreementView;
        // Keeps touches on the agreement text instead of forcing them to the parent, and sets the
        // movement method the view uses to deliver taps to its spans.
        agreementView.setNeedForceEventToParent(false);
        agreementView.setMovementMethod(PermissionSettings.getMovementMethod());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int color = TypefaceManager.getAppColor(R.color.highlight);
        spannableStringBuilder.append("开通即表示同意");
        // Only the appended agreement title carries the link span, drawn in the highlight color;
        // tapping it runs VipPayLambda mode 5.
        SpanUtils.appendSpan(spannableStringBuilder, "《会员协议》", new LinkSpan(null, color, new VipPayLambda(this, 5), 503));
        agreementView.setText(spannableStringBuilder);
        ClickBinder2.setOnClick(getBinding().confirmView, new VipPayLambda(this, 3));
        // The action view is bound through RecyclerBinder with VipPayLambda mode 4.
        RecyclerBinder.bind(getBinding().actionView, new VipPayLambda(this, 4));
        // Type 0 highlights the first view and 1 the second, each followed by refreshPrices; any
        // other type returns early, leaving both views unselected and no items set on the adapter.
        int type = this.payType;
        if (type != 0) {
            if (type != 1) {
                return;
            }
            getBinding().payTypeOneView.setSelected(false);
            getBinding().payTypeTwoView.setSelected(true);
            this.payType = 1;
            refreshPrices();
            return;
        }
        getBinding().payTypeOneView.setSelected(true);
        getBinding().payTypeTwoView.setSelected(false);
        this.payType = 0;
        refreshPrices();
    }

    @Override
    public final void show() {
        // The base show displays the sheet only when an active activity is found, and it swallows
        // failures.
        super.show();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        Pipeline pipeline = new Pipeline();
        // The request is an HttpCallCoroutine; its result goes to VipPayLambda mode 6 and errors
        // go to a CallbackDispatcher.
        pipeline.request = new HttpCallCoroutine(1, null, 2);
        pipeline.onResult = new VipPayLambda(this, 6);
        pipeline.onError = new CallbackDispatcher(13);
        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, new RecognizeResultLambda(pipeline, null, 1), 2);
        Context context = getContext();
        if (context != null) {
            // Registers the app with the Alipay cashier service
            AlipayClient instance = AlipayClient.getInstance();
            AlipayInit.ensureInitialized();
            // The client keeps the application context rather than the sheet's own context.
            instance.appContext = context.getApplicationContext();
            boolean unsupported = AlipayRegistry.getInstance().isRegisterUnsupported(null);
            AlipayTrace.log("mspl", "AlipayApi registerApp appId: YOUR_ALIPAY_APP_ID isSupportRegisterApp:" + !unsupported + " registerAppServiceConnectSuccess:" + AlipayTrace.serviceConnected);
            // Registration continues only when the registry reports that registering is supported.
            if (!unsupported) {
                AlipayRegistry registry = AlipayRegistry.getInstance();
                Boolean bool = registry.fetchConfigWhenRegister;
                Boolean bool2 = registry.fetchConfigWhenRegister;
                boolean fetchConfig;
                // A null flag counts as false, so the SDK config is fetched only when the flag is
                // explicitly true.
                if (bool2 != null && bool2) {
                    fetchConfig = true;
                } else {
                    fetchConfig = false;
                }
                AlipayTrace.log("mspl", "AlipayApi registerApp isFetchConfigWhenRegisterApp: " + fetchConfig);
                if (fetchConfig) {
                    PayTask.fetchSdkConfig(context);
                }
                // A bind is attempted only while AlipayTrace.serviceConnected is false.
                if (!AlipayTrace.serviceConnected) {
                    Intent intent = new Intent();
                    intent.setPackage("com.eg.android.AlipayGphone");
                    intent.setAction("com.eg.android.AlipayGphone.CashierSDKRegister");
                    Bundle bundle = new Bundle();
                    bundle.putString("appId", "YOUR_ALIPAY_APP_ID");
                    intent.putExtras(bundle);
                    // Flag 1 is Context.BIND_AUTO_CREATE; the new connection is stored in
                    // AlipayTrace.serviceConnection and the bind result is logged.
                    AlipayTrace.log("mspl", "AlipayApi registerApp bindServiceResult:" + context.bindService(intent, AlipayTrace.serviceConnection = new AlipayServiceConnection(), 1));
                    // The weak reference lets this static field point at the context without
                    // keeping it alive.
                    AlipayTrace.contextRef = new WeakReference<>(context);
                }
            }
        }
        // Tracked on every show call, regardless of whether registration ran.
        AppCaches.events.track("vip_pay_start");
    }
}
