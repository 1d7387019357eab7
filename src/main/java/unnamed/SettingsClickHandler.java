/*
 * Runs settings-screen actions as a Kotlin Function1 callback: each instance holds one action code
 * and the fragment, and invoke runs the matching branch, then returns the shared unit value. The
 * codes cover going back, a feedback email, the agreement and privacy pages, a logout confirmation
 * and its confirmed step, a debug screen, difficulty, a binding toggle, payment, the push switch,
 * cache clearing and, for any other code, an about or window-limit screen. Case 5 gives its
 * dialog's OK button a new handler with code 3, so logout runs only after confirmation; invoke
 * reads its argument only in that branch.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.LruCache;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.WebViewActivity;
import com.cyraren.archaism.data.User;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import kotlin.Unit;

public final class SettingsClickHandler implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 11 have their own cases and every other value
     * reaches the default branch.
     */
    public final int action;
    public final ProfileFragment fragment;

    public SettingsClickHandler(ProfileFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Stays null unless code 10 reads it from the current user; a null value there falls back
        // to status 1.
        Integer pushStatus = null;
        int action = this.action;
        ProfileFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                Activity requireBaseActivity = fragment.requireActivity();
                // Inside MainActivity only the current tab fragment is popped, so the host stays
                // open; any other host activity is finished.
                if (!(requireBaseActivity instanceof MainActivity)) {
                    requireBaseActivity.finish();
                    break;
                } else {
                    ((MainActivity) requireBaseActivity).popSecondaryFragment();
                    break;
                }
            case 1:
                // The subject is URL-encoded for the mailto URI and also passed unencoded as the
                // subject extra.
                String encode = Uri.encode("给示例应用的投诉和建议");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:feedback@support.example?subject=" + encode));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "给示例应用的投诉和建议");
                // If no app can handle SENDTO, startActivity throws, and a toast is shown in place
                // of a crash.
                try {
                    fragment.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException e) {
                    MessageToaster.show("未找到可用的邮件应用");
                    break;
                }
            case 2:
                WebViewActivity.Companion.start(WebViewActivity.COMPANION, fragment.requireContext(), "用户协议", "https://app.example/user-agreement");
                break;
            case 3:
                // The cast expects invoke to receive the confirmation dialog, as case 5 wires it;
                // any other argument fails here.
                MessageDialog confirmDialog = (MessageDialog) obj;
                confirmDialog.dismiss();
                ProfileViewModel value = (ProfileViewModel) fragment.viewModelLazy.getValue();
                UserSession.logout();
                break;
            case 4:
                WebViewActivity.Companion.start(WebViewActivity.COMPANION, fragment.requireContext(), "隐私政策", "https://app.example/privacy-policy");
                break;
            case 5:
                MessageDialog.Builder builder = MessageDialog.Companion.create(MessageDialog.COMPANION, fragment.requireActivity());
                builder.dialog.setCancelable(false);
                builder.message = "确定退出登录？";
                builder.gravity = 17;
                MessageDialog.Builder.prepare(builder);
                // The OK button gets a fresh handler with code 3 for the same fragment, which
                // dismisses the dialog and logs out.
                SettingsClickHandler settingsClickHandler = new SettingsClickHandler(fragment, 3);
                MessageDialog messageDialog = builder.dialog;
                String string = messageDialog.getContext().getString(R.string.dialog_ok);
                messageDialog.setPositiveButton(string, settingsClickHandler);
                builder.show();
                break;
            case 6:
                // The debug screen opens only for VIP users and only while the fragment has an
                // activity context; otherwise the tap does nothing.
                if (UserSession.isVip()) {
                    Pair[] extras = new Pair[0];
                    Context activityContext = fragment.requireContext();
                    if (activityContext != null) {
                        Intent intent2 = new Intent(activityContext, DebugActivity.class);
                        intent2.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 0)));
                        activityContext.startActivity(intent2);
                        break;
                    }
                }
                break;
            case 7:
                ChangeDifficultyActivity.Companion.start(ChangeDifficultyActivity.COMPANION, fragment.requireContext(), 30);
                break;
            case 8:
                User currentUser = UserSession.getCurrentUser();
                // Nothing happens when no user is logged in or the fragment is already loading, so
                // repeated taps during a request are ignored.
                if (currentUser != null && !fragment.isLoading) {
                    boolean isWechatBound = currentUser.isWechatBound();
                    // An unbound user is sent to a mini-program page that carries the login token
                    // and a target page; a bound user gets a confirmation dialog whose OK button
                    // runs UnbindCallback.
                    if (!isWechatBound) {
                        String loginToken = UserSession.getLoginToken();
                        IWXAPI weChatClient = WeChatShareHelper.api;
                        WeChatShareHelper.openPage(fragment.requireActivity(), "/pages/webview/webview?token=" + loginToken + "&targetUrl=https://app.example/subscribe_official");
                        break;
                    } else if (isWechatBound) {
                        MessageDialog.Builder unbindBuilder = MessageDialog.Companion.create(MessageDialog.COMPANION, fragment.requireActivity());
                        unbindBuilder.dialog.setCancelable(false);
                        unbindBuilder.message = "确定解除绑定家长微信？";
                        unbindBuilder.gravity = 17;
                        MessageDialog.Builder.prepare(unbindBuilder);
                        UnbindCallback unbindCallback = new UnbindCallback(fragment, currentUser, 0);
                        MessageDialog unbindDialog = unbindBuilder.dialog;
                        String string2 = unbindDialog.getContext().getString(R.string.dialog_ok);
                        unbindDialog.setPositiveButton(string2, unbindCallback);
                        unbindBuilder.show();
                        break;
                    }
                }
                break;
            case 9:
                // Sets AnalyticsTracker.appVersion to "manual_entry" even when there is no
                // activity context and PayActivity does not open.
                AnalyticsTracker.appVersion = "manual_entry";
                Pair[] extras2 = new Pair[0];
                Context activityContext2 = fragment.requireContext();
                if (activityContext2 != null) {
                    Intent intent3 = new Intent(activityContext2, PayActivity.class);
                    intent3.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras2, 0)));
                    activityContext2.startActivity(intent3);
                    break;
                }
                break;
            case 10:
                // selected is 1 while the switch shows on, and XOR flips it into newStatus: 1
                // becomes 0 and 0 becomes 1.
                int selected = fragment.getBinding().o.isSelected() ? 1 : 0;
                int newStatus = selected ^ 1;
                // While tabSelected is true (it is set below when a change starts), a tap only
                // redraws the switch from the pending override, or else from the user's stored
                // status with 1 as the default, and starts nothing new.
                if (fragment.tabSelected) {
                    Integer num = fragment.selectedOverride;
                    int intValue;
                    if (num != null) {
                        intValue = num.intValue();
                    } else {
                        User currentUser2 = UserSession.getCurrentUser();
                        if (currentUser2 != null) {
                            pushStatus = currentUser2.getPushStatus();
                        }
                        intValue = pushStatus != null ? pushStatus.intValue() : 1;
                    }
                    fragment.setTabSelected(intValue == 1);
                    break;
                } else {
                    User currentUser3 = UserSession.getCurrentUser();
                    if (currentUser3 != null) {
                        // The permission check runs only when push is being turned on, that is
                        // when the switch is off; turning push off goes straight to the update
                        // below.
                        if (selected == 0) {
                            Context requireHostContext = fragment.requireContext();
                            LruCache lruCache2 = PermissionRegistry.handlers;
                            // Handlers are cached by permission name, and this one is created and
                            // stored on first use.
                            PermissionHandler permissionHandler = (PermissionHandler) lruCache2.get("android.permission.POST_NOTIFICATIONS");
                            if (permissionHandler == null) {
                                permissionHandler = new PostNotificationsPermission();
                                lruCache2.put("android.permission.POST_NOTIFICATIONS", permissionHandler);
                            }
                            // Without the permission, the switch is set to the new state and the
                            // buttons are disabled, then the request is made with two callbacks
                            // and a deferred action that carries newStatus.
                            if (!permissionHandler.isGranted(requireHostContext, true)) {
                                fragment.tabSelected = true;
                                fragment.selectedOverride = Integer.valueOf(newStatus);
                                fragment.setButtonsEnabled(false);
                                fragment.setTabSelected(newStatus == 1);
                                PermissionRequester.request(fragment.requireActivity(), new NotificationPermissionCallback(fragment, currentUser3, 0), new NotificationPermissionCallback(fragment, currentUser3, 1), new DeferredTaskAction(fragment, currentUser3, newStatus));
                                break;
                            }
                        }
                        // Makes the same state changes as the permission path, then runs the
                        // status update through NetworkUtil2.launchWith; nothing in this method
                        // re-enables the buttons.
                        fragment.tabSelected = true;
                        fragment.selectedOverride = Integer.valueOf(newStatus);
                        fragment.setButtonsEnabled(false);
                        fragment.setTabSelected(newStatus == 1);
                        CoreUtils.launchWith(fragment, new PushStatusUpdateTask(newStatus, currentUser3, fragment));
                        break;
                    }
                }
                break;
            case 11:
                // Clears the file cache and Preferences, then recomputes the displayed cache size
                // before the toast.
                FileCache.clear();
                LocalCache.clear();
                fragment.updateCacheSize();
                MessageToaster.show("缓存已清空");
                break;
            default:
                // Large screens navigate MainActivity to a WindowLimitFragment, and nothing
                // happens if the host is not MainActivity; other screens open AboutActivity when
                // an activity context exists.
                boolean largeScreen = ScreenUtil.isLargeScreen();
                if (largeScreen) {
                    FragmentActivity requireBaseActivity2 = fragment.requireActivity();
                    MainActivity mainActivity = requireBaseActivity2 instanceof MainActivity ? (MainActivity) requireBaseActivity2 : null;
                    if (mainActivity != null) {
                        AboutFragment windowLimitFragment = new AboutFragment();
                        mainActivity.showSecondaryFragment(windowLimitFragment);
                        break;
                    }
                } else if (!largeScreen) {
                    Pair[] extras3 = new Pair[0];
                    Context activityContext3 = fragment.requireContext();
                    if (activityContext3 != null) {
                        Intent intent4 = new Intent(activityContext3, AboutActivity.class);
                        intent4.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras3, 0)));
                        activityContext3.startActivity(intent4);
                        break;
                    }
                }
                break;
        }
        // Every branch returns the same unit value, so the caller gets no result; all effects are
        // side effects.
        return unit;
    }
}
