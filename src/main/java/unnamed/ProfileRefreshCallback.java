/*
 * Missing from the first commit; written from its caller (ProfileFragment.refreshUserInfo) and
 * the fields it is handed: the users/me reply of one profile refresh. refreshId is the fragment's
 * syncCounter at launch, bindVersion and pushVersion its lastSyncTime and lastSyncSize (the bind
 * version UnbindCallback raises). A reply is applied only while it is still the latest refresh and
 * no local change came in since launch: the user is stored and the page redrawn.
 */
package unnamed;

import com.cyraren.archaism.data.User;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileRefreshCallback implements Function1 {
    public final long refreshId;
    public final ProfileFragment fragment;
    public final long bindVersion;
    public final long pushVersion;

    public ProfileRefreshCallback(long refreshId, ProfileFragment fragment, long bindVersion, long pushVersion) {
        this.refreshId = refreshId;
        this.fragment = fragment;
        this.bindVersion = bindVersion;
        this.pushVersion = pushVersion;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) ((HttpResult) obj).getData();
        ProfileFragment fragment = this.fragment;
        if (user == null || this.refreshId != fragment.syncCounter || this.bindVersion != fragment.lastSyncTime || this.pushVersion != fragment.lastSyncSize) {
            return Unit.INSTANCE;
        }
        UserSession.setCurrentUser(user);
        if (fragment.getView() != null) {
            fragment.updateUserInfo();
            fragment.updateVipStatus();
        }
        return Unit.INSTANCE;
    }
}
