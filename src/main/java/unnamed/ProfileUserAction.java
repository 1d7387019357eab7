/*
 * Missing from the first commit; written from its caller (UnbindCallback 1, the request's final
 * step, kind 2): once the unbind request has ended either way, the bind button leaves its busy
 * state (isLoading, pendingOverride) and is drawn again from the stored user.
 */
package unnamed;

import com.cyraren.archaism.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileUserAction implements Function0 {
    public final ProfileFragment fragment;
    public final User user;
    public final int kind;

    public ProfileUserAction(ProfileFragment fragment, User user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.fragment.isLoading = false;
                this.fragment.pendingOverride = null;
                User current = UserSession.getCurrentUser();
                if (this.fragment.getView() != null) {
                    this.fragment.updateBindButton(current != null ? current : this.user);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
