/*
 * View binding for layout activity_login.xml (plain view-binding form): the root FrameLayout
 * (id container) that LoginActivity puts its LoginFragment into.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;

public final class LoginBinding implements ViewBinding {
    public final FrameLayout root;

    public LoginBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_login, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoginBinding((FrameLayout) view);
    }
}
