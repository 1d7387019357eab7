/*
 * Holds a row's ConstraintLayout root and its single TextView, and exposes the root through
 * getRoot as ViewBinding requires.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingHolder
implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public BindingHolder(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
