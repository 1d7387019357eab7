/*
 * Supplies the zero-argument actions of PolicyDialogLegacy, chosen by mode. Mode 0 inflates the
 * dialog's layout, checks that the agree, buttons, container, deny, description, leaf and title
 * views exist, and returns a DialogPrivacyBinding. Mode 1 opens the user agreement page and other
 * modes the privacy policy page, passing the dialog's stored activity rather than the dialog
 * context.
 */
package app.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WebViewActivity;

import databinding.DialogPrivacyBinding;
import app.util.compare.PermissionHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyPageAction implements Function0 {
    public final int mode;
    public final PolicyDialogLegacy this$0;

    public PrivacyPageAction(PolicyDialogLegacy policyDialogLegacy, int i) {
        this.mode = i;
        this.this$0 = policyDialogLegacy;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        final PolicyDialogLegacy policyDialogLegacy = this.this$0;
        switch (i) {
            case 0:
                // A null parent with attachToRoot false returns the inflated root itself, which
                // becomes the binding root.
                View viewInflate = policyDialogLegacy.getLayoutInflater().inflate(R.layout.dialog_privacy, null, false);
                // i2 is updated before each lookup so the thrown message names the first view not
                // found.
                int i2 = R.id.agree;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.agree);
                if (textView != null) {
                    i2 = R.id.buttons;
                    if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.buttons)) != null) {
                        i2 = R.id.container;
                        if (((ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.container)) != null) {
                            i2 = R.id.deny;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.deny);
                            if (textView2 != null) {
                                i2 = R.id.description;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.description);
                                if (textView3 != null) {
                                    i2 = R.id.leaf;
                                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.leaf)) != null) {
                                        i2 = R.id.title;
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.title)) != null) {
                                            // Only root, agree, deny and description are stored;
                                            // the other lookups just confirm the layout has those
                                            // views.
                                            return new DialogPrivacyBinding((ConstraintLayout) viewInflate, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any required child is missing; e.g. a layout lacking leaf reports
                // the resource name of R.id.leaf.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
            case 1:
                int webViewState = WebViewActivity.initialState;
                // Opens with the stored activity instead of the dialog's own context.
                PermissionHelper.openWebView(policyDialogLegacy.activity, "\u7528\u6237\u534f\u8bae", "https://docs.example/user-agreement");
                return unit;
            default:
                int webViewState2 = WebViewActivity.initialState;
                PermissionHelper.openWebView(policyDialogLegacy.activity, "\u9690\u79c1\u653f\u7b56", "https://docs.example/privacy-policy");
                return unit;
        }
    }
}
