/*
 * Missing from the first commit; written from its callers (BottomBarViewLookup, ComponentFactory):
 * binds an included bottom action bar (view_bottom_action_bar / bottom_action_bar) and its check,
 * redo and next buttons.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * The constructor sets the fields once; bind builds an instance by looking up the views of an
 * inflated bar.
 */
public final class BottomActionBarBinding implements ViewBinding {
    private final View rootView;
    public final TextView checkButton;
    public final TextView redoButton;
    public final TextView nextButton;

    public BottomActionBarBinding(View rootView, TextView checkButton, TextView redoButton, TextView nextButton) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.redoButton = redoButton;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        // rootView is private, so this is the only way to reach it.
        return rootView;
    }

    /**
     * bind looks up check, redo and next in that order and stops at the first one that is absent.
     * id always holds the last ID tried, so the error names the first missing view.
     */
    public static BottomActionBarBinding bind(View rootView) {
        int id = R.id.check;
        TextView checkButton = ViewBindings.findChildViewById(rootView, id);
        if (checkButton != null) {
            id = R.id.redo;
            TextView redoButton = ViewBindings.findChildViewById(rootView, id);
            if (redoButton != null) {
                id = R.id.next;
                TextView nextButton = ViewBindings.findChildViewById(rootView, id);
                if (nextButton != null) {
                    return new BottomActionBarBinding(rootView, checkButton, redoButton, nextButton);
                }
            }
        }
        // For example, with check present and redo absent, id is R.id.redo and the message ends
        // with redo's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
