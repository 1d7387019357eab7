/*
 * View binding for layout layout_check_bar.xml: the bottom bar of an exercise host with the check
 * button, the hint and retry buttons and the read-material link (ToolbarController.getButtonBar).
 * The hosts name it CheckBarBinding, ExerciseFooterViews, BottomBarBinding and ControlBar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Typed handles to the check bar's four text views, looked up once by bind so callers never search
 * the tree again. Every field is non-null once an instance exists, because bind throws before
 * construction when any view is missing.
 */
public final class CheckBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView checkButton;
    public final TextView hintButton;
    public final TextView readMaterial;
    public final TextView retryButton;

    public CheckBarBinding(LinearLayout rootView, TextView checkButton, TextView hintButton, TextView readMaterial, TextView retryButton) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.hintButton = hintButton;
        this.readMaterial = readMaterial;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and attaches by hand afterwards, so bind always receives
     * the layout's own root rather than the parent. parent may be null only when attachToParent is
     * false, since addView is then never called.
     */
    public static CheckBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_check_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order and keeps the id being tried in id, so the failure
     * message names the first missing view: if check_button is found but hint_button is not, it
     * names hint_button. The root must be the layout's LinearLayout for the cast at construction.
     */
    public static CheckBarBinding bind(View rootView) {
        int id = R.id.check_button;
        TextView checkButton = ViewBindings.findChildViewById(rootView, id);
        if (checkButton != null) {
            id = R.id.hint_button;
            TextView hintButton = ViewBindings.findChildViewById(rootView, id);
            if (hintButton != null) {
                id = R.id.read_material;
                TextView readMaterial = ViewBindings.findChildViewById(rootView, id);
                if (readMaterial != null) {
                    id = R.id.retry_button;
                    TextView retryButton = ViewBindings.findChildViewById(rootView, id);
                    if (retryButton != null) {
                        return new CheckBarBinding((LinearLayout) rootView, checkButton, hintButton, readMaterial, retryButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
