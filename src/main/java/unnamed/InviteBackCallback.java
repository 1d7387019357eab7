/*
 * Back handling of ParentBindingInviteActivity: back leaves the invitation the way a bound user
 * leaves it, through navigateToMain (close, or MainActivity on the study tab).
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.cyraren.archaism.activity.ParentBindingInviteActivity;

public final class InviteBackCallback extends OnBackPressedCallback {
    public final ParentBindingInviteActivity activity;

    public InviteBackCallback(ParentBindingInviteActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.navigateToMain();
    }
}
