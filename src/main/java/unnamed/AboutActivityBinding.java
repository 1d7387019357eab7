/*
 * View binding for layout activity_about.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the about screen's root ConstraintLayout and seven child views. There is no inflate or
 * bind here, so the caller finds each view and passes it in constructor order.
 */
public final class AboutActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView appName;
    public final ImageView backButton;
    public final TextView rateButton;
    public final TextView descriptionView;
    public final TextView privacyButton;
    public final TextView licenseButton;
    public final TextView versionText;

    /**
     * Order matters because six of the seven children are TextView. Swapping rateButton and
     * descriptionView, for example, still compiles but wires each field to the other's view. No
     * argument is null-checked.
     */
    public AboutActivityBinding(ConstraintLayout rootView, TextView appName, ImageView backButton, TextView rateButton, TextView descriptionView, TextView privacyButton, TextView licenseButton, TextView versionText) {
        this.rootView = rootView;
        this.appName = appName;
        this.backButton = backButton;
        this.rateButton = rateButton;
        this.descriptionView = descriptionView;
        this.privacyButton = privacyButton;
        this.licenseButton = licenseButton;
        this.versionText = versionText;
    }

    /**
     * Returns rootView, the layout's outermost view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
