/*
 * View binding for layout activity_settings.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.LayoutInflater;

import com.cyraren.archaism.R;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root FrameLayout of activity_settings, with no child fields.
 */
public final class SettingsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SettingsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root has no parent layout params until the
     * caller attaches it. A null result throws NullPointerException naming rootView, and a root of
     * another type fails the FrameLayout cast.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new SettingsBinding((FrameLayout) root);
    }
}
