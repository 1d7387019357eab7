/*
 * View binding that exposes a ConstraintLayout root and its title TextView. getRoot() returns that
 * layout as the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitledLayoutBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final TextView titleView;

	public TitledLayoutBinding(final ConstraintLayout root, final TextView titleView) {
		this.root = root;
		this.titleView = titleView;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
