/*
 * View binding for layout fragment_about.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_about. AboutFragment returns rootView from onCreateView, fills desc
 * with the spanned description and its movement method, and makes deleteAccount open
 * DeleteAccountDialog.
 */
public final class AboutFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View backgroundOverlay;
    public final TextView deleteAccount;
    public final TextView desc;

    /**
     * deleteAccount and desc are both TextView, so only argument order keeps them apart. Nothing
     * is null-checked.
     */
    public AboutFragmentBinding(ConstraintLayout rootView, View backgroundOverlay, TextView deleteAccount, TextView desc) {
        this.rootView = rootView;
        this.backgroundOverlay = backgroundOverlay;
        this.deleteAccount = deleteAccount;
        this.desc = desc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
