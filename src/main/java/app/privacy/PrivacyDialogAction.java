/*
 * Supplies three zero-argument actions for PolicyDialog, chosen by mode. Mode 0 inflates the
 * dialog layout, checks each required child view and returns a DialogPrivacy1Binding, or throws
 * naming the first missing view. Mode 1 opens the user agreement page and any other mode the
 * privacy policy page, both with the dialog's context.
 */
package app.privacy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WebViewActivity;

import databinding.DialogPrivacy1Binding;
import app.util.compare.PermissionHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PrivacyDialogAction implements Function0 {
    public final int mode;
    public final PolicyDialog this$0;

    public PrivacyDialogAction(PolicyDialog policyDialog, int i) {
        this.mode = i;
        this.this$0 = policyDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Mode 0 builds this dialog's view, and the other modes use its context to open pages.
        final PolicyDialog policyDialog = this.this$0;
        switch (i) {
            case 0:
                // Inflated without a parent, so the returned view is the layout root that
                // setContentView later attaches.
                View viewInflate = policyDialog.getLayoutInflater().inflate(R.layout.dialog_privacy1, null, false);
                // i2 follows the ID being checked so the exception can name the view that was
                // missing.
                int i2 = R.id.agree;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.agree);
                if (textView != null) {
                    i2 = R.id.buttons;
                    // buttons, container, leaf and title are only checked for presence; the
                    // binding keeps the root, agree, deny and description.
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
                                            return new DialogPrivacy1Binding((ConstraintLayout) viewInflate, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; e.g. a layout without deny reports the
                // resource name of R.id.deny.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
            case 1:
                int webViewState = WebViewActivity.initialState;
                Context context = policyDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PermissionHelper.openWebView(context, "\u7528\u6237\u534f\u8bae", "https://docs.example/user-agreement");
                return unit;
            default:
                int webViewState2 = WebViewActivity.initialState;
                Context context2 = policyDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                PermissionHelper.openWebView(context2, "\u9690\u79c1\u653f\u7b56", "https://docs.example/privacy-policy");
                return unit;
        }
    }
}
