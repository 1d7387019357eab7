/*
 * Shows the parent-binding invitation unless the current user already has WeChat bound, in which
 * case onCreate goes straight to navigateToMain without inflating any layout. Otherwise it sets
 * three item titles, wires four views to InviteResultHandler modes 0–3, registers a back callback,
 * loads invite data, and schedules timeoutTask on a main-looper handler. onDestroy clears that
 * handler, so the pending task does not run after the activity is gone.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.User;

import unnamed.Analytics;
import unnamed.BaseLoadingActivity;
import unnamed.BindingInitializer;
import unnamed.ClickBinder2;
import unnamed.InsetsCallback;
import unnamed.InviteBackCallback;
import unnamed.InviteResultHandler;
import unnamed.NetworkCallCoroutine;
import unnamed.ParentBindingInviteBinding;
import unnamed.RequestCallbacks;
import unnamed.CoreUtils;
import unnamed.TaskRunnable3;
import unnamed.UserSession;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ParentBindingInviteActivity extends BaseLoadingActivity {

    public static final ParentBindingInviteActivity.Companion COMPANION = new ParentBindingInviteActivity.Companion(null);

    /** The same companion under the name the result handler reads. */
    public static final ParentBindingInviteActivity.Companion Companion = COMPANION;

    public final Lazy binding$delegate = LazyKt.lazy(new BindingInitializer(30, this));

    public final Lazy shouldFinish$delegate = LazyKt.lazy(new BindingInitializer(31, this));

    /**
     * The main-looper handler that runs timeoutTask; onDestroy clears every callback and message
     * on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final TaskRunnable3 timeoutTask = new TaskRunnable3(14, this);

    public final ParentBindingInviteBinding getBinding() {
        return (ParentBindingInviteBinding) this.binding$delegate.getValue();
    }

    /**
     * Passing false leaves the status text unchanged. Results arrive through InviteResultHandler
     * mode 4 for errors and mode 5 for empty responses.
     */
    public final void loadInviteData(boolean showLoading) {
        if (showLoading) {
            this.getBinding().statusText.setText("\u52a0\u8f7d\u4e2d...");
        }
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 4);
        callbacks.onError = new InviteResultHandler(this, 4);
        callbacks.onEmpty = new InviteResultHandler(this, 5);
        CoreUtils.requestFlow(callbacks, null, this, Dispatchers.getMain(), 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 如果用户已经绑定微信，直接跳转首页
        User user = UserSession.getCurrentUser();
        // A null user falls through to the invitation screen, just like an unbound one.
        if (user != null && user.isWechatBound()) {
            this.navigateToMain();
        } else {
            EdgeToEdge.enable(this);
            setContentView(this.getBinding().root);
            View container = this.findViewById(R.id.container);
            ViewCompat.setOnApplyWindowInsetsListener(container, new InsetsCallback(22));
            TextView head1 = this.getBinding().progressItem.title;
            head1.setText("\u5b66\u4e60\u8fdb\u5ea6\u901a\u62a5");
            TextView head2 = this.getBinding().reminderItem.title;
            head2.setText("\u672a\u5b8c\u6210\u8ba1\u5212\u63d0\u9192");
            TextView head3 = this.getBinding().adviceItem.title;
            head3.setText("\u7b80\u5355\u966a\u5b66\u5efa\u8bae");
            ClickBinder2.setOnClick(this.getBinding().closeButton, new InviteResultHandler(this, 0));
            ClickBinder2.setOnClick(this.getBinding().bindButton, new InviteResultHandler(this, 1));
            ClickBinder2.setOnClick(this.getBinding().statusText, new InviteResultHandler(this, 2));
            ClickBinder2.setOnClick(this.getBinding().skipButton, new InviteResultHandler(this, 3));
            this.getOnBackPressedDispatcher().addCallback(this, new InviteBackCallback(this));
            this.loadInviteData(true);
            TaskRunnable3 task = this.timeoutTask;
            // 1,800,000 ms is 30 minutes; timeoutTask runs then unless onDestroy has already
            // removed it.
            this.handler.postDelayed(task, 1800000L);
        }
    }

    public final void navigateToMain() {
        Analytics.weekPlanUpdates.setValue(Boolean.TRUE);
        // When shouldFinish is true the activity just closes. Otherwise it opens MainActivity with
        // extra_tab_index 1, which MainActivity selects directly through handleTabIndex in
        // onCreate or onNewIntent, and then closes.
        if ((Boolean) this.shouldFinish$delegate.getValue()) {
            this.finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class).putExtra("extra_tab_index", 1).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Passing null removes every pending callback and message, including timeoutTask.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
