/*
 * Home screen fragment that shows a greeting header, the user's profile card and study statistics,
 * and wires the card's entries to click handlers. The constructor sets up a lazy view binding and
 * a lazily resolved HomeViewModel whose store, factory and creation extras all come from suppliers
 * sharing one owner reference. onViewReady attaches click handlers and starts three
 * lifecycle-bound flow collections, one on the view model's state. onResume re-binds the header
 * and user stats from UserSession and refreshes the view model when the shared refresh flag is
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.RecentAccuracy;
import com.cyraren.archaism.data.User;

import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.flow.FlowKt;

/**
 * 首页Fragment
 * 展示问候语、正确率与学习统计
 */
public final class HomeFragment extends BaseFragment {

    /**
     * Lazily produced by HomeBindingSupplier; getBinding casts its value to FragmentHomeBinding,
     * so every view access goes through that cast.
     */
    public final Lazy binding;
    /**
     * Resolves HomeViewModel from the store, factory and creation-extras suppliers built in the
     * constructor; every caller casts getValue to HomeViewModel.
     */
    public final ViewModelLazy viewModel;

    public HomeFragment() {
        HomeBindingSupplier bindingSupplier = new HomeBindingSupplier(this, 0);
        binding = LazyKt.lazy(bindingSupplier);
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // ownerLazy is shared by the store, extras and factory suppliers so all three see the same
        // owner, which OwnerSupplier returns as this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(ownerLazy);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(null, ownerLazy);
        FactorySupplier factorySupplier = new FactorySupplier(this, ownerLazy);
        viewModel = new ViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        View root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        // Outside full-screen mode the root's top padding is replaced with the status bar height
        // so content starts below it, while the other three paddings are kept.
        if (!ScreenUtil.isFullScreen()) {
            View root = getBinding().root;
            int statusBarH = ScreenUtil.statusBarHeight;
            root.setPadding(root.getPaddingLeft(), statusBarH, root.getPaddingRight(), root.getPaddingBottom());
        }
        HomeCustomerInfoLayoutBinding homeCustomerInfoLayoutBinding = getBinding().customerInfo;
        // Each HomeClickHandler is given a distinct index from 0 to 3, one per entry on the
        // customer-info card.
        AppStartup.singleClick(homeCustomerInfoLayoutBinding.profileEntry, new HomeClickHandler(this, 0));
        ConstraintLayout constraintLayout = homeCustomerInfoLayoutBinding.infoLayout;
        // infoLayout can be null in this binding, so its handler is attached only when the view
        // exists.
        if (constraintLayout != null) {
            AppStartup.singleClick(constraintLayout, new HomeClickHandler(this, 1));
        }
        AppStartup.singleClick(homeCustomerInfoLayoutBinding.studyDaysEntry, new HomeClickHandler(this, 2));
        AppStartup.singleClick(homeCustomerInfoLayoutBinding.unmasteredEntry, new HomeClickHandler(this, 3));
        // All three collections are tied to this fragment's view lifecycle; two
        // follow Analytics sources and the last delivers HomeViewModel state to HomeObserver.
        FlowKt.launchIn(FlowKt.onEach(Analytics.sharedEvents, new HomeCollector(this, null, 0)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(Analytics.stateSource), new HomeCollector(this, null, 1)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(((HomeViewModel) viewModel.getValue()).stateFlow), new HomeObserver(this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.trackEvent("stats_home_view");
        bindHeader();
        // The flag is cleared before refreshing so one set request triggers a single refresh; a
        // null or false value skips it.
        if (Intrinsics.areEqual(Analytics.refreshHomeFlag.getValue(), true)) {
            Analytics.refreshHomeFlag.setValue(false);
            ((HomeViewModel) viewModel.getValue()).refresh();
        }
        bindUserStats();
    }

    @Override
    public final void loadData() {
        ((HomeViewModel) viewModel.getValue()).refresh();
    }

    public final void bindHeader() {
        View headerView = getBinding().header;
        // Without a header view nothing is bound.
        if (headerView != null) {
            Date now = new Date();
            String dateText = Strings.concat(DateUtils.format(now, "yyyy年MM月dd日", Locale.CHINA), " ", DateUtils.getWeekday(now));
            User user = UserSession.INSTANCE.getCurrentUser();
            // With no current user the study-day count falls back to 0.
            String totalDaysText = CoreUtils.formatStudyDays(user != null ? user.getStudyDays() : 0, "累计学习", "天");

            TextView tvGreeting = (TextView) headerView.findViewById(R.id.tv_greeting);
            if (tvGreeting != null) {
                tvGreeting.setText("Hi, 同学 👋");
            }
            TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
            if (tvDate != null) {
                tvDate.setText(dateText);
            }
            TextView tvStudyDays = (TextView) headerView.findViewById(R.id.tv_study_days);
            if (tvStudyDays != null) {
                tvStudyDays.setText(totalDaysText);
            }
        }
    }

    /**
     * Fills the customer-info card from UserSession: name, member icon, grade line, total study
     * days and unmastered question count.
     */
    public final void bindUserStats() {
        String levelText;
        TextView textView = getBinding().customerInfo.tvUserName;
        User user = UserSession.INSTANCE.getCurrentUser();
        textView.setText(user != null ? user.getUserName() : null);
        // Members get icon_vip and everyone else the gray variant.
        getBinding().customerInfo.ivVip.setImageResource(UserSession.isMember() ? R.drawable.icon_vip : R.drawable.icon_vip_gray);

        UserSession.isLoggedIn();
        User user2 = UserSession.getCurrentUser();

        TextView textView2 = this.getBinding().customerInfo.tvGrade;
        if (textView2 != null) {
            User user3 = user2;
            Integer gradeCode = user3 != null ? user3.getGradeCode() : null;
            String levelText2;
            // Grade codes map to fixed labels and null or any unlisted code gets the fallback
            // label; for example code 202 with 5 planned days yields the 202 label followed by " |
            // 每周5天", and a missing user counts 0 planned days.
            if (gradeCode != null && gradeCode.intValue() == 101) {
                levelText2 = "小学";
            } else if (gradeCode != null && gradeCode.intValue() == 201) {
                levelText2 = "初一";
            } else if (gradeCode != null && gradeCode.intValue() == 202) {
                levelText2 = "初二";
            } else if (gradeCode != null && gradeCode.intValue() == 203) {
                levelText2 = "初三";
            } else if (gradeCode != null && gradeCode.intValue() == 301) {
                levelText2 = "高一";
            } else if (gradeCode != null && gradeCode.intValue() == 302) {
                levelText2 = "高二";
            } else if (gradeCode != null && gradeCode.intValue() == 303) {
                levelText2 = "高三";
            } else if (gradeCode != null && gradeCode.intValue() == 501) {
                levelText2 = "大学";
            } else {
                levelText2 = "未知";
            }

            levelText = levelText2 + " | 每周" + (user3 != null ? user3.getStudyPlanDays() : 0) + "天";
            textView2.setText(levelText);
        }

        this.getBinding().customerInfo.tvStudyDays.setText("累计" + (user2 != null ? user2.getStudyDays() : 0) + "天");
        this.getBinding().customerInfo.tvUnmastered.setText((user2 != null ? user2.getErrCount() : 0) + "题未掌握");
    }

    /**
     * A null record or null accuracy shows progress 0 with the placeholder text; otherwise an
     * accuracy of 85 sets progress 85 and the text "85%".
     */
    public static final void bindAccuracy(HomeFragment homeFragment, CircleProgressBar circleProgressBar, TextView textView, RecentAccuracy recentAccuracy) {
        Integer boxInt = recentAccuracy != null ? Integer.valueOf((int) recentAccuracy.getAccuracy()) : null;
        if (boxInt == null) {
            circleProgressBar.setProgress(0);
            textView.setText("暂无");
        } else {
            circleProgressBar.setProgress(boxInt.intValue());
            textView.setText(boxInt + "%");
        }
    }
}
