/*
 * Shows the user's recent accuracy, time data, difficulty, name and VIP icon, using a lazily built
 * StatisticsFragmentBinding and a StatusViewModel obtained through a lazily resolved owner.
 * onViewCreated sets a header click handler and hands four flows to FlowExtensions.collectIn with
 * this fragment: shared events, accuracy, time, and the view model's status. It then requests
 * status if the user is logged in, and fills in the user and difficulty views. onResume repeats
 * the status request only when the shared refreshNeeded flag is true. showAccuracy turns a
 * nullable accuracy into a progress value and a percent label.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.cyraren.archaism.data.RecentAccuracy;
import com.cyraren.archaism.data.User;

import app.startup.ActionHandler;
import app.core.AppCaches;
import app.core.SessionManager;
import app.core.TaggedHolder;
import app.coroutine.CoroutineDispatchers;
import app.databinding.StatisticsFragmentBinding;
import app.dispatcher.DefaultDispatcher;
import app.exercise.ui.RecordingCoroutine;
import app.flow.EventFlow;
import app.flow.FlowExtensions;
import app.flow.LiveDataFlow;
import app.io.IoUtils;
import app.launcher.ExceptionFactory;
import app.core2.Pipeline;
import app.factory.HttpCallCoroutine;
import app.scheduler.DispatcherHolder;
import app.scope.ViewModelScope;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickBinder2;

/**
 * Practice Fragment.
 *
 * <p>Shows the recent accuracy, the selected difficulty and the user info.</p>
 */
public final class PracticeFragment extends BaseFragment {
    /**
     * Resolved on the first getBinding call. createView, onViewCreated and both update methods all
     * go through that getter, so they share one binding instance.
     */
    public final Lazy binding;
    public final ViewModelLazy viewModel$delegate;

    public PracticeFragment() {
        super();
        this.binding = kotlin.LazyKt.lazy(
                new androidx.lifecycle.q0_2(28, this)
        );
        final ProviderLambda provider = new ProviderLambda(0, this);
        final ProviderLambda ownerProvider = new ProviderLambda(1, provider);
        // The owner Lazy chains two ProviderLambda instances: kind 1 wraps the kind-0 provider
        // built from this fragment. LazyThreadSafetyMode.NONE computes the value once with no
        // locking, so it should only be read from one thread.
        final Lazy owner$delegate = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.NONE, ownerProvider
        );
        // The store producer, factory producer and extras producer all share the same owner Lazy,
        // so all three come from one resolved owner. The StatusViewModel itself is created on the
        // first getValue call.
        this.viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(StatusViewModel.class),
                new OwnerStoreSupplier(owner$delegate, 16),
                new LazyViewModelProvider(this, owner$delegate, 5),
                new OwnerStoreSupplier(owner$delegate, 17)
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        final androidx.lifecycle.MutableLiveData data = AppCaches.refreshNeeded;
        final Object value = data.getValue();
        // areEqual treats a null value like false, so a flag that was never set does not trigger a
        // refresh.
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            // The flag is cleared before the request is launched. A later resume therefore skips
            // the request unless something sets the flag to true again.
            data.setValue(Boolean.FALSE);
            final StatusViewModel viewModel = (StatusViewModel) this.viewModel$delegate.getValue();

            final ViewModelScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            final Pipeline pipeline = new Pipeline();
            // This block builds the same pipeline as the logged-in request in onViewCreated: an
            // HttpCallCoroutine with StatusLambda kind 0 for success and kind 1 for error.
            pipeline.request = new HttpCallCoroutine(1, null, 5);
            final StatusLambda lambda1 = new StatusLambda(viewModel, 0);
            final StatusLambda lambda2 = new StatusLambda(viewModel, 1);
            pipeline.onSuccess = lambda1;
            pipeline.onError = lambda2;
            final DispatcherHolder holder = CoroutineDispatchers.dispatcherHolder;
            // The pipeline runs on the view model's scope, not the fragment's, so it is tied to
            // the StatusViewModel's lifetime.
            ExceptionFactory.launch(
                    pipeline,
                    null,
                    scope,
                    DefaultDispatcher.instance,
                    2
            );
        }
    }

    /**
     * Creates the view.
     */
    @Override
    public final View createView(final LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is only null-checked; the returned view is the root ScrollView of
        // the lazy binding.
        ScrollView root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Initializes view logic.
     */
    @Override
    public final void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final StatisticsFragmentBinding binding = this.getBinding();

        final ActionHandler actionHandler = new ActionHandler(11, this);
        // The click handler is attached to the whole header root, not to a single child view.
        ClickBinder2.setOnClick(binding.header.rootView, actionHandler);

        final EventFlow sharedFlow = AppCaches.sharedFlow;
        final Scheduler schedulerObj = new Scheduler(this, null, 0);
        final TaggedHolder holder1 = new TaggedHolder(
                sharedFlow, schedulerObj
        );
        // Each flow is paired with its own Scheduler or RecordingCoroutine. The kind numbers 0, 1
        // and 2 choose which handler receives that flow's values.
        FlowExtensions.collectIn(holder1, this);

        final LiveDataFlow flow2 = androidx.lifecycle.FlowLiveDataConversions.asFlow(AppCaches.accuracyData);
        final Scheduler schedulerObj2 = new Scheduler(this, null, 1);
        final TaggedHolder holder2 = new TaggedHolder(
                flow2, schedulerObj2
        );
        FlowExtensions.collectIn(holder2, this);

        final LiveDataFlow flow3 = androidx.lifecycle.FlowLiveDataConversions.asFlow(AppCaches.timeData);
        final RecordingCoroutine coroutine = new RecordingCoroutine(this, null, 2);
        final TaggedHolder holder3 = new TaggedHolder(
                flow3, coroutine
        );
        FlowExtensions.collectIn(holder3, this);

        // The first getValue creates or fetches the StatusViewModel through the delegate; later
        // calls return the same instance.
        StatusViewModel statusViewModel = (StatusViewModel) this.viewModel$delegate.getValue();

        final LiveDataFlow flow4 = androidx.lifecycle.FlowLiveDataConversions.asFlow(statusViewModel.statusLiveData);
        final Scheduler schedulerObj3 = new Scheduler(this, null, 2);
        final TaggedHolder holder4 = new TaggedHolder(
                flow4, schedulerObj3
        );
        FlowExtensions.collectIn(holder4, this);

        // Status is requested only for a logged-in user. Otherwise the status flow collected above
        // gets no new value from this method.
        boolean loggedIn = SessionManager.isLoggedIn();
        if (loggedIn) {
            statusViewModel = (StatusViewModel) this.viewModel$delegate.getValue();

            final ViewModelScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(statusViewModel);
            final Pipeline pipeline = new Pipeline();
            pipeline.request = new HttpCallCoroutine(1, null, 5);
            final StatusLambda l1 = new StatusLambda(statusViewModel, 0);
            final StatusLambda l2 = new StatusLambda(statusViewModel, 1);
            pipeline.onSuccess = l1;
            pipeline.onError = l2;
            final DispatcherHolder holder = CoroutineDispatchers.dispatcherHolder;
            ExceptionFactory.launch(
                    pipeline,
                    null,
                    scope,
                    DefaultDispatcher.instance,
                    2
            );
        }

        // Both update methods read SessionManager directly and synchronously, after the flows have
        // been wired.
        this.updateUser();
        this.updateDifficulty();
    }

    /**
     * Gets the ViewBinding.
     */
    public final StatisticsFragmentBinding getBinding() {
        return (StatisticsFragmentBinding) this.binding.getValue();
    }

    /**
     * Updates difficulty UI.
     */
    public final void updateDifficulty() {
        StatisticsFragmentBinding binding = this.getBinding();
        TextView textView = binding.header.difficulty;

        // Roles 0, 1 and 2 map to the easy, medium and hard labels. Any other value, negative ones
        // included, shows the "not chosen" label.
        final int userRole = SessionManager.getUserRole();
        final String difficultyText = switch (userRole) {
            case 0 -> "难度 | 简单";
            case 1 -> "难度 | 中等";
            case 2 -> "难度 | 困难";
            default -> "难度 | 未选";
        };
        textView.setText(difficultyText);
    }

    /**
     * Updates user info UI.
     */
    public final void updateUser() {
        StatisticsFragmentBinding binding = this.getBinding();
        TextView textView = binding.header.userName;

        final User user = SessionManager.getUser();
        // With no user, setText(null) leaves the name view empty.
        textView.setText(user != null ? user.getUserName() : null);

        StatisticsFragmentBinding binding2 = this.getBinding();
        ImageView imageView = binding2.header.vipIcon;

        final User currentUser = SessionManager.getUser();
        // No user counts as not VIP, so the gray icon is shown.
        boolean isVip = currentUser != null ? currentUser.isVip() : false;
        final int iconResId = isVip ? com.cyraren.archaism.R.drawable.icon_vip : com.cyraren.archaism.R.drawable.icon_vip_gray;

        imageView.setImageResource(iconResId);
    }

    /**
     * Takes views and data as parameters, so it can fill any matching progress bar and label, not
     * only views in this fragment's binding.
     */
    public static final void showAccuracy(
            final PracticeFragment practiceFragment,
            final CircleProgressBar progressBar,
            final android.widget.TextView percentText,
            final RecentAccuracy accRecentAccuracy
    ) {
        // A missing accuracy object and a null parse result are handled the same way.
        final Integer percent = accRecentAccuracy != null
                ? IoUtils.parsePercent(accRecentAccuracy.getAccuracy())
                : null;
        // No value: zero progress and the placeholder text.
        if (percent == null) {
            progressBar.setProgress(0);
            percentText.setText("暂无");
        } else {
            progressBar.setProgress(percent);
            final StringBuilder sb = new StringBuilder();
            // For example, a percent of 85 gives progress 85 and the label "85%".
            sb.append(percent);
            sb.append('%');
            percentText.setText(sb.toString());
        }
    }
}
