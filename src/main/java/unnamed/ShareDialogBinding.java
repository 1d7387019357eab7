/*
 * Inflates the share dialog layout with no parent and keeps references to its views. getRoot
 * returns the ConstraintLayout, so a caller can use it as the dialog's content.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

// View binding wrapper for the share dialog layout
public final class ShareDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider2;

    public final View shareWechat;

    public final View sharePyq;

    public final TextView cancelButton;

    /**
     * The arguments come in a different order from the fields: cancel text first, then divider,
     * pyq and wechat views. Only the divider may be null.
     */
    public ShareDialogBinding(ConstraintLayout constraintLayout, TextView textView, View divider, View pyq, View wechat) {
        this.rootView = constraintLayout;
        this.cancelButton = textView;
        this.divider2 = divider;
        this.sharePyq = pyq;
        this.shareWechat = wechat;
    }

    @Override // unnamed.HasRootView
    public final View getRoot() {
        return this.rootView;
    }

    public static ShareDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_share, null, false);
        // i always holds the id currently being looked up, so if a lookup fails, the error message
        // names the first required view that was missing.
        int i = R.id.dialog_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_cancel);
        if (textView != null) {
            i = R.id.dialog_title;
            // The title view is checked for presence only and is not kept.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title)) != null) {
                // The divider is optional and may be null
                View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                i = R.id.share_pyq;
                View pyq = ViewBindings.findChildViewById(inflate, R.id.share_pyq);
                if (pyq != null) {
                    i = R.id.share_wechat;
                    View wechat = ViewBindings.findChildViewById(inflate, R.id.share_wechat);
                    if (wechat != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // throws ClassCastException.
                        return new ShareDialogBinding((ConstraintLayout) inflate, textView, divider, pyq, wechat);
                    }
                }
            }
        }
        // For example, if share_pyq is absent, i still equals R.id.share_pyq and the message ends
        // with that id's resource name.
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
