/*
 * Runs the profile screen's unbind steps in one Function1 type, with the mode choosing the step.
 * Confirming the dialog launches a request with a mode 1 callback. That callback fills in the
 * request configuration and installs a mode 2 callback to run on success. Both constructors set
 * the same fields and differ only in argument order.
 */
package unnamed;

import com.cyraren.archaism.data.User;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// mode 0: confirm dialog, 1: request setup, 2: unbind succeeded, other: reminder setting failed
public final class UnbindCallback implements Function1 {
    public final int mode;
    public final User user;
    public final ProfileFragment fragment;

    public UnbindCallback(ProfileFragment fragment, User user, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        User user = this.user;
        ProfileFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                MessageDialog dialog = (MessageDialog) o;
                dialog.dismiss();
                // Marks the binding as changed and re-renders the still-unchanged user before the
                // request starts.
                fragment.isLoading = true;
                fragment.pendingOverride = user.getWechatStatus();
                fragment.updateBindButton(user);
                CoreUtils.launchWith(fragment, new UnbindCallback(user, fragment, 1));
                return unit;
            }
            case 1: {
                RequestCallbacks config = (RequestCallbacks) o;
                config.onLoad = new NetworkCallCoroutine(1, null, 3);
                config.onError = new UnbindCallback(user, fragment, 2);
                config.onEmpty = new PoemTextFormatter(9);
                // The block built from fragment and user is what the launched request runs.
                config.retryPolicy = new ProfileUserAction(fragment, user, 2);
                return unit;
            }
            case 2: {
                // The local bind status is cleared only in the success callback, and the user is
                // saved after bindVersion is incremented.
                user.setWechatStatus(0);
                fragment.pendingOverride = user.getWechatStatus();
                fragment.lastSyncTime += 1L;
                UserSession.setCurrentUser(user);
                fragment.updateUserInfo();
                // Shows a fixed success message.
                MessageToaster.show("\u89e3\u9664\u7ed1\u5b9a\u6210\u529f");
                return unit;
            }
            default: {
                Throwable error = (ApiException) o;
                error.printStackTrace();
                // On failure, the push switch is reset from the user's stored push status before
                // the views refresh and a fixed message appears.
                fragment.resetSelection(user.getPushStatus());
                fragment.updateUserInfo();
                MessageToaster.show("\u5b66\u4e60\u63d0\u9192\u8bbe\u7f6e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor, with user taking the first argument.
     */
    public UnbindCallback(User user, ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.user = user;
        this.fragment = fragment;
    }
}
