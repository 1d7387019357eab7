/*
 * Missing from the first commit; written from SettingsClickHandler 10, which sets the push switch
 * to its pending state before asking for the notification permission. Kinds 0 (denied) and 1
 * (denied for good) both put the switch back to the user's stored push status, enable the buttons
 * again and redraw the user's info (the same reset as a failed push update).
 */
package unnamed;

import com.cyraren.archaism.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPermissionCallback implements Function0 {
    public final ProfileFragment fragment;
    public final User user;
    public final int kind;

    public NotificationPermissionCallback(ProfileFragment fragment, User user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.fragment.resetSelection(this.user.getPushStatus());
        this.fragment.updateUserInfo();
        return Unit.INSTANCE;
    }
}
