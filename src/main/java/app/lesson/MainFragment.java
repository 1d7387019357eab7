/*
 * Shows the account screen: the user name, difficulty label, invite figures and VIP status, all
 * read from SessionManager's current user. onViewCreated wires each control to a
 * ProfileClickHandler or a CallbackDispatcher. It then starts two event collectors, one that
 * refreshes the VIP view and one that closes the activity, and fills the views once. The binding
 * and the AccountViewModel are both created lazily on first use.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppCaches;
import app.core.SessionManager;
import app.core.TaggedHolder;
import app.databinding.SettingsFragmentBinding;
import app.dispatch.CallbackDispatcher;
import app.ui.base.BaseFragment;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.VipUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickBinder2;

public final class MainFragment extends BaseFragment {
    public final androidx.lifecycle.ViewModelLazy accountViewModel;
    /**
     * The binding is built on the first getBinding call, so createView and both refresh methods
     * share one inflated view.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new androidx.lifecycle.q0_2(27, this));

    public MainFragment() {
        // LazyThreadSafetyMode.NONE adds no locking, so this owner lazy should only be read from
        // one thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderGetterLambda(29, new ProviderGetterLambda(28, this)));
        // ViewModelLazy creates or fetches the AccountViewModel only when getValue is first
        // called.
        this.accountViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new OwnerStoreSupplier(ownerLazy, 14), new LazyViewModelProvider(this, ownerLazy, 4), new OwnerStoreSupplier(ownerLazy, 15));
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final SettingsFragmentBinding getBinding() {
        return (SettingsFragmentBinding) binding.getValue();
    }

    public final void refreshUserInfo() {
        SessionManager.instance.getClass();
        User user = SessionManager.getUser();
        // With no current user, the views keep whatever text they already had.
        if (user == null) {
            return;
        }
        getBinding().userName.setText(user.getUserName());
        TextView textView = getBinding().difficulty;
        int userRole = SessionManager.getUserRole();
        // Roles 0, 1 and 2 each map to a fixed label; any other value, such as 3, gets the fourth
        // label.
        textView.setText(userRole != 0 ? userRole != 1 ? userRole != 2 ? "难度 | 未选" : "难度 | 困难" : "难度 | 中等" : "难度 | 简单");
        // Shows the used count over the total; for example, 3 and 10 give 3/10.
        getBinding().inviteCount.setText(user.getInviteCount() + "/" + user.getCanInviteTotal());
        getBinding().inviteCode.setText(user.getInviteCode());
    }

    public final void refreshVipStatus() {
        ImageView imageView = getBinding().vipIcon;
        SessionManager.instance.getClass();
        User user = SessionManager.getUser();
        // A null user counts as non-VIP and gets the gray icon.
        imageView.setImageResource((user != null ? user.isVip() : false) ? com.cyraren.archaism.R.drawable.icon_vip : com.cyraren.archaism.R.drawable.icon_vip_gray);
        User user2 = SessionManager.getUser();
        VipUser vipUser = user2 != null ? user2.getVipUser() : null;
        if (vipUser != null) {
            User user3 = SessionManager.getUser();
            // The end time is multiplied by 1000L in long arithmetic to get milliseconds; for
            // example, 1700000000 becomes 1700000000000.
            if (user3 != null ? user3.isVip() : false) {
                // The end time is in seconds
                getBinding().vipStatus.setText(new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date(vipUser.getEndTime() * 1000L)) + "到期 | 马上续费");
                return;
            }
        }
        // Reached when there is no VipUser or the user is not VIP.
        getBinding().vipStatus.setText("马上开通");
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ClickBinder2.setOnClick(getBinding().back, new ProfileClickHandler(this, 0));
        ClickBinder2.setOnClick(getBinding().difficultySelect, new ProfileClickHandler(this, 2));
        ClickBinder2.setOnClick(getBinding().vipStatus, new ProfileClickHandler(this, 3));
        ClickBinder2.setOnClick(getBinding().helpEntry, new CallbackDispatcher(15));
        ClickBinder2.setOnClick(getBinding().about, new ProfileClickHandler(this, 4));
        ClickBinder2.setOnClick(getBinding().logout, new ProfileClickHandler(this, 5));
        ClickBinder2.setOnClick(getBinding().inviteCode, new CallbackDispatcher(16));
        ClickBinder2.setOnLongClick(getBinding().debugEntry, new ProfileClickHandler(this, 6));
        // Kind 1 collects from AppCaches.scheduler and closes the activity on the logout event.
        FlowKt.launchIn(new TaggedHolder(AppCaches.scheduler, new EventCollector(this, null, 1)), this);
        // The event LiveData is turned into a flow for kind 0, which refreshes the VIP status
        // after a payment event.
        FlowKt.launchIn(new TaggedHolder(androidx.lifecycle.FlowLiveDataConversions.asFlow(AppCaches.eventLiveData), new EventCollector(this, null, 0)), this);
        // Both sections are filled once after all listeners are in place.
        refreshUserInfo();
        refreshVipStatus();
    }
}
