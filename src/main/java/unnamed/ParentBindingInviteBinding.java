/*
 * View binding for layout activity_parent_binding_invite.xml (plain view-binding form: the views
 * its callers use). The three feature rows are included layouts bound with
 * ParentBindingFeatureItemBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

public final class ParentBindingInviteBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Nested bindings of the included rows, each built by ParentBindingFeatureItemBinding.bind on
     * the view found under the include's id, so a row's title is reached as adviceItem.title.
     */
    public final ParentBindingFeatureItemBinding adviceItem;
    public final TextView bindButton;
    public final TextView closeButton;
    public final ParentBindingFeatureItemBinding progressItem;
    public final TextView qrHint;
    public final ImageView qrImage;
    public final ParentBindingFeatureItemBinding reminderItem;
    public final TextView skipButton;
    public final TextView statusText;

    public ParentBindingInviteBinding(FrameLayout root, ParentBindingFeatureItemBinding adviceItem, TextView bindButton, TextView closeButton, ParentBindingFeatureItemBinding progressItem, TextView qrHint, ImageView qrImage, ParentBindingFeatureItemBinding reminderItem, TextView skipButton, TextView statusText) {
        this.root = root;
        this.adviceItem = adviceItem;
        this.bindButton = bindButton;
        this.closeButton = closeButton;
        this.progressItem = progressItem;
        this.qrHint = qrHint;
        this.qrImage = qrImage;
        this.reminderItem = reminderItem;
        this.skipButton = skipButton;
        this.statusText = statusText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for inflating with no parent, as for an activity's content view; no parent layout
     * params are applied to the root.
     */
    public static ParentBindingInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for its layout params; the view is added by hand
     * if asked, so the returned root is always this layout's own root, never the parent. A null
     * parent with attachToParent true throws on addView.
     */
    public static ParentBindingInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_parent_binding_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id in field order and throws on the first one missing, naming its
     * resource, so a layout with several missing views reports only the first of them.
     */
    public static ParentBindingInviteBinding bind(View rootView) {
        // One variable is reused for every lookup so each failure message names the id that was
        // just searched.
        int id;
        id = R.id.advice_item;
        View adviceItemView = ViewBindings.findChildViewById(rootView, id);
        if (adviceItemView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The include's root goes to the row binding, which throws its own error if that row has
        // no title view.
        ParentBindingFeatureItemBinding adviceItem = ParentBindingFeatureItemBinding.bind(adviceItemView);
        id = R.id.bind_button;
        TextView bindButton = ViewBindings.findChildViewById(rootView, id);
        if (bindButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.close_button;
        TextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_item;
        View progressItemView = ViewBindings.findChildViewById(rootView, id);
        if (progressItemView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Bound the same way as the advice row, so this row also needs its own title view.
        ParentBindingFeatureItemBinding progressItem = ParentBindingFeatureItemBinding.bind(progressItemView);
        id = R.id.qr_hint;
        TextView qrHint = ViewBindings.findChildViewById(rootView, id);
        if (qrHint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.qr_image;
        // The generic lookup casts on assignment, so a view of another type under this id fails
        // with ClassCastException here rather than in the null check.
        ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
        if (qrImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.reminder_item;
        View reminderItemView = ViewBindings.findChildViewById(rootView, id);
        if (reminderItemView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Third nested row, checked and bound like the other two.
        ParentBindingFeatureItemBinding reminderItem = ParentBindingFeatureItemBinding.bind(reminderItemView);
        id = R.id.skip_button;
        TextView skipButton = ViewBindings.findChildViewById(rootView, id);
        if (skipButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all nine lookups and the three nested row binds succeeded; the cast
        // throws if the layout's root is not a FrameLayout.
        return new ParentBindingInviteBinding((FrameLayout) rootView, adviceItem, bindButton, closeButton, progressItem, qrHint, qrImage, reminderItem, skipButton, statusText);
    }
}
