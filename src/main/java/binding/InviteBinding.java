/*
 * View binding for layout activity_invite.xml (plain view-binding form: the views its callers use).
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class InviteBinding implements ViewBinding {
    public final FrameLayout root;

    public InviteBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
