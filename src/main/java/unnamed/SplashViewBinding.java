/*
 * View binding for layout activity_splash.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

public final class SplashViewBinding implements ViewBinding {
    public final RelativeLayout root;

    public SplashViewBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflated root gets no layout params from a parent; SplashLambda kind
     * 0 builds the binding this way.
     */
    public static SplashViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always runs detached, and the view is added afterwards, so bind gets the same
        // root either way; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashViewBinding bind(View rootView) {
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new SplashViewBinding((RelativeLayout) rootView);
    }
}
