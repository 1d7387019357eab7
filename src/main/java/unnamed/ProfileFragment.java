/*
 * Runs a profile and settings screen. It fills in user name, grade and weekly plan text, the push
 * toggle, the bind button, VIP expiry and cache size, and it wires click handlers. onViewCreated
 * attaches listeners, starts collecting two Analytics streams bound to this fragment's view, then runs
 * the four update methods in turn. onResume redraws the user details and launches a network
 * refresh. selectedOverride and isLoading are fragment-held state that the renderers read.
 * resetSelection clears the override.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VipUser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileFragment extends BaseFragment {
    /**
     * Every view access goes through getBinding, which reads and casts this holder's value.
     */
    public final Lazy viewBindingLazy;
    /**
     * Built in the constructor from providers that share one lazily resolved store owner.
     */
    public final ViewModelLazy viewModelLazy;
    public boolean tabSelected;
    public Integer selectedOverride;
    public boolean isLoading;
    public Integer pendingOverride;
    /**
     * Goes up by one on every refresh. The new value, together with lastSyncTime and lastSyncSize
     * as they were at launch, is passed to that refresh's callback.
     */
    public long syncCounter;
    public long lastSyncTime;
    public long lastSyncSize;

    public ProfileFragment() {
        CardLambda initializer = new CardLambda(25, this);
        this.viewBindingLazy = LazyKt.lazy(initializer);
        Fragment ownerProducer = this;
        OwnerProvider storeProducer = new OwnerProvider(ownerProducer);
        // One storeLazy feeds the store getter, the extras provider and the factory provider, so
        // the owner is resolved once and shared. The extras provider gets a null explicit source,
        // so it always falls back to the owner's defaults.
        Lazy storeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitializerProvider(storeProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        StoreProvider storeProvider = new StoreProvider(storeLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, storeLazy);
        FactoryProvider factoryProvider = new FactoryProvider(ownerProducer, storeLazy);
        this.viewModelLazy = new ViewModelLazy(
            viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final void refreshUserInfo() {
        // When no one is logged in, nothing happens and syncCounter stays the same.
        if (!UserSession.isLoggedIn()) return;

        // The counter is raised and the sync snapshot is taken before the job launches, so the
        // callback sees the values from launch time even if they change later.
        long counter = this.syncCounter + 1;
        this.syncCounter = counter;
        long syncTime = this.lastSyncTime;
        long syncSize = this.lastSyncSize;
        RequestCallbacks refreshCallbacks = new RequestCallbacks();
        refreshCallbacks.onLoad = new NetworkCallCoroutine(1, null, 2);
        refreshCallbacks.onError = new ProfileRefreshCallback(counter, this, syncTime, syncSize);
        refreshCallbacks.onEmpty = new PoemTextFormatter(8);
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        CoreUtils.requestFlow(refreshCallbacks, null, this, Dispatchers.getMain(), 2);
    }

    public final void updateBindButton(User user) {
        boolean isBound = user.isWechatBound();
        // While isLoading is true the button is disabled and dimmed to 0.6 alpha. The label,
        // background and text colour are chosen by the binding state: highlight colour when bound,
        // white when not.
        getBinding().k.setEnabled(!this.isLoading);
        getBinding().k.setAlpha(this.isLoading ? 0.6f : 1.0f);
        getBinding().k.setText(isBound ? "\u89e3\u9664\u7ed1\u5b9a" : "\u53bb\u7ed1\u5b9a");
        getBinding().k.setBackgroundResource(isBound ? com.cyraren.archaism.R.drawable.shape_unbind
                : com.cyraren.archaism.R.drawable.shape_bind);
        TextView bindButton = getBinding().k;
        ConstraintLayout rootView = getBinding().a;
        Context context = rootView.getContext();
        bindButton.setTextColor(context.getColor(isBound ? com.cyraren.archaism.R.color.highlight
                : com.cyraren.archaism.R.color.white));
    }

    public final void setTabSelected(boolean selected) {
        getBinding().o.setSelected(selected);
        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of q and p is shown at a time.
        getBinding().q.setVisibility(selected ? View.VISIBLE : View.GONE);
        getBinding().p.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    public final void setButtonsEnabled(boolean enabled) {
        getBinding().n.setEnabled(enabled);
        getBinding().o.setEnabled(enabled);
        getBinding().q.setEnabled(enabled);
        getBinding().p.setEnabled(enabled);
        // Only o is dimmed when disabled. The other three views change only their enabled state.
        getBinding().o.setAlpha(enabled ? 1.0f : 0.6f);
    }

    public final void updateCacheSize() {
        long totalSize = 0;
        Iterator iterator = DiskCacheRegistry.entries.iterator();

        // Only entries marked as enabled count towards the shown size.
        while (iterator.hasNext()) {
            DiskCacheConfig item = (DiskCacheConfig) iterator.next();
            if (item.second) {
                totalSize += FileCache.sizeOf(item.path);
            }
        }

        TextView sizeView = getBinding().d;
        if (sizeView != null) {
            String displayText;
            // An empty or zero total shows the fixed text "0K" rather than "0B".
            if (totalSize <= 0) {
                displayText = "0K";
            } else {
                String[] units = {"B", "K", "M", "G", "T"};
                int unitIndex = 0;
                double decimal = (double) totalSize;

                // The total is divided by 1024 until it drops below 1024 or reaches T. For
                // example, 1,572,864 bytes gives 1536 K and then 1.5 M.
                while (decimal >= 1024.0 && unitIndex < units.length - 1) {
                    decimal /= 1024.0;
                    unitIndex++;
                }

                // Bytes and values of 100 or more show no decimals: 500 bytes gives "500B", and
                // 150,000 bytes, about 146.48 K, gives "146K". Smaller scaled values keep one
                // decimal, as in "1.5M". The default locale may print a comma as the separator.
                if (unitIndex == 0) {
                    Locale locale = Locale.getDefault();
                    String format = String.format(locale, "%.0f%s",
                        Arrays.copyOf(new Object[]{decimal, units[unitIndex]}, 2));
                    displayText = format;
                } else if (decimal >= 100.0) {
                    Locale locale = Locale.getDefault();
                    String format = String.format(locale, "%.0f%s",
                        Arrays.copyOf(new Object[]{decimal, units[unitIndex]}, 2));
                    displayText = format;
                } else {
                    Locale locale = Locale.getDefault();
                    String format = String.format(locale, "%.1f%s",
                        Arrays.copyOf(new Object[]{decimal, units[unitIndex]}, 2));
                    displayText = format;
                }
            }
            sizeView.setText(displayText);
        }
    }

    public final void updateUserInfo() {
        User user = UserSession.getCurrentUser();
        // Without a current user, nothing on screen is updated.
        if (user == null) return;

        getBinding().j.setText(user.getUserName());
        TextView gradeView = getBinding().g;
        if (gradeView != null) {
            String grade;
            // Known grade codes map to fixed labels, and any other code gets the default label.
            switch (user.getGradeCode()) {
                case 101: grade = "\u5c0f\u5b66"; break;
                case 201: grade = "\u521d\u4e00"; break;
                case 202: grade = "\u521d\u4e8c"; break;
                case 203: grade = "\u521d\u4e09"; break;
                case 301: grade = "\u9ad8\u4e00"; break;
                case 302: grade = "\u9ad8\u4e8c"; break;
                case 303: grade = "\u9ad8\u4e09"; break;
                case 501: grade = "\u5927\u5b66\u53ca\u5df2\u6bd5\u4e1a"; break;
                default: grade = "\u672a\u9009"; break;
            }
            int studyDays = user.getStudyPlanDays();
            String studyDaysText;
            // Plans of 1 to 7 days get their own fixed words, and any other count is built from
            // the number plus the suffix. The label line strips that suffix and then appends it
            // again after a fixed prefix.
            switch (studyDays) {
                case 1: studyDaysText = "\u4e00\u5929"; break;
                case 2: studyDaysText = "\u4e24\u5929"; break;
                case 3: studyDaysText = "\u4e09\u5929"; break;
                case 4: studyDaysText = "\u56db\u5929"; break;
                case 5: studyDaysText = "\u4e94\u5929"; break;
                case 6: studyDaysText = "\u516d\u5929"; break;
                case 7: studyDaysText = "\u4e03\u5929"; break;
                default: studyDaysText = studyDays + "\u5929"; break;
            }
            gradeView.setText(grade + " | \u6bcf\u5468" + StringsKt.removeSuffix(studyDaysText, "\u5929") + "\u5929");
        }

        // A non-null selectedOverride wins over the user's stored push status. Only the value 1
        // shows the toggle as selected.
        int pushStatus = this.selectedOverride != null ? this.selectedOverride : user.getPushStatus();
        setTabSelected(pushStatus == 1);
        updateBindButton(user);
    }

    public final void updateVipStatus() {
        User user = UserSession.getCurrentUser();
        VipUser vipUser = user != null ? user.getVipUser() : null;
        // VIP needs both a VipUser object and UserSession.isMember(). Either one alone shows the
        // non-member text.
        boolean isVip = vipUser != null && UserSession.isMember();

        ImageView vipIcon = getBinding().s;
        if (vipIcon != null) {
            vipIcon.setVisibility(isVip ? 0 : 8);
        }

        if (isVip) {
            // getEndTime is multiplied by 1000 into milliseconds for Date. The pattern always uses
            // Locale.CHINA.
            long endTime = vipUser.getEndTime() * 1000L;
            Date date = new Date(endTime);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5", Locale.CHINA);
            String dateStr = formatter.format(date);
            getBinding().t.setText(dateStr + "\u5230\u671f\u4e28\u9a6c\u4e0a\u7eed\u8d39");
        } else {
            getBinding().t.setText("\u9a6c\u4e0a\u5f00\u901a");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cached user is drawn first so the screen fills at once, and the network refresh
        // follows.
        updateUserInfo();
        refreshUserInfo();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        ConstraintLayout root = getBinding().a;
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        TextView titleView = getBinding().a.findViewById(com.cyraren.archaism.R.id.title);
        if (titleView != null) {
            titleView.setText("\u4e2a\u4eba\u4e2d\u5fc3");
        }

        // c, e, r, l and m are null-checked before use, while k, t, n, f, b, h and i are used
        // directly.
        TextView czkButton = getBinding().c;
        if (czkButton != null) {
            ClickBinder2.setOnClick(czkButton, new SettingsClickHandler(this, 0));
        }

        TextView qxdsrButton = getBinding().e;
        if (qxdsrButton != null) {
            ClickBinder2.setOnClick(qxdsrButton, new SettingsClickHandler(this, 7));
        }

        ClickBinder2.setOnClick(getBinding().k, new SettingsClickHandler(this, 8));
        ClickBinder2.setOnClick(getBinding().t, new SettingsClickHandler(this, 9));

        // The toggle starts from a stored setting, but updateUserInfo at the end of this method
        // calls setTabSelected again from push status whenever a user exists.
        boolean isEnabled = (Boolean) AppSettings.studyReminderEnabled.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[7]);
        setTabSelected(isEnabled);
        setButtonsEnabled(true);
        ClickBinder2.setOnClick(getBinding().n, new SettingsClickHandler(this, 10));

        ClickBinder2.setOnClick(getBinding().f, new SettingsClickHandler(this, 11));

        // b gets a raw touch listener instead of a click listener. It combines single-click,
        // double-click and long-press handling, with the system long-press timeout passed twice
        // and a Handler on the main looper for the delays.
        DoubleClickHandler doubleClickListener = new DoubleClickHandler(this);
        SettingsClickHandler clickListener = new SettingsClickHandler(this, 12);
        TextView zfjcButton = getBinding().b;
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        int longPressTimeout2 = ViewConfiguration.getLongPressTimeout();
        DefinitionDispatcher clickHandler = new DefinitionDispatcher(6);
        DefinitionDispatcher doubleClickHandler = new DefinitionDispatcher(7);
        DefinitionDispatcher touchHandler = new DefinitionDispatcher(8);
        Handler handler = new Handler(Looper.getMainLooper());

        zfjcButton.setOnTouchListener(new GestureTouchListener(doubleClickListener, zfjcButton,
            handler, clickHandler, longPressTimeout, longPressTimeout2,
            doubleClickHandler, clickListener, touchHandler));

        ClickBinder2.setOnClick(getBinding().h, new SettingsClickHandler(this, 1));

        TextView syncButton = getBinding().r;
        if (syncButton != null) {
            ClickBinder2.setOnClick(syncButton, new SettingsClickHandler(this, 2));
        }

        TextView gabButton = getBinding().l;
        if (gabButton != null) {
            ClickBinder2.setOnClick(gabButton, new SettingsClickHandler(this, 4));
        }

        ClickBinder2.setOnClick(getBinding().i, new SettingsClickHandler(this, 5));

        TextView logoutLabel = getBinding().m;
        if (logoutLabel != null) {
            ClickBinder2.setOnLongClick(logoutLabel, new SettingsClickHandler(this, 6));
        }

        // Both collections are bound to this fragment's view lifecycle. ProfileFlowBlock kind
        // 0 handles the event stream and kind 1 handles the state stream.
        Flow bundleFlow = Analytics.sharedEvents;
        ProfileFlowBlock consumer = new ProfileFlowBlock(this, null, 0);
        FlowKt.launchIn(FlowKt.onEach(bundleFlow, consumer), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        Flow bundleStateFlow = FlowLiveDataConversions.asFlow(Analytics.stateSource);
        ProfileFlowBlock stateConsumer = new ProfileFlowBlock(this, null, 1);
        FlowKt.launchIn(FlowKt.onEach(bundleStateFlow, stateConsumer), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // The screen is drawn from local data first, then the refresh is started, then the VIP and
        // cache views are filled.
        updateUserInfo();
        refreshUserInfo();
        updateVipStatus();
        updateCacheSize();
    }

    public final void resetSelection(int position) {
        // Clears the flag and the override so updateUserInfo falls back to the user's push status.
        // It also re-enables the buttons and marks the toggle selected only when position is 1.
        this.tabSelected = false;
        this.selectedOverride = null;
        setButtonsEnabled(true);
        setTabSelected(position == 1);
    }

    public final SettingsFragmentBinding getBinding() {
        return (SettingsFragmentBinding) viewBindingLazy.getValue();
    }
}
