/*
 * View binding of the completed-state panel of fragment_poem_home (id empty): a LinearLayout with
 * its recite-again button.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PoemEmptyBinding implements ViewBinding {
    public final LinearLayout root;
    /** recite_again. */
    public final TextView action;

    public PoemEmptyBinding(LinearLayout root, TextView action, int unused) {
        this.root = root;
        this.action = action;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
