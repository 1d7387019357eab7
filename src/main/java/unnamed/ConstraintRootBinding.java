/*
 * Holds a ConstraintLayout as a binding's root, and getRoot returns it whatever the index. The
 * constructor that takes a PinchImageView fixes the index at 1 and keeps only the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.widget.PinchImageView;

public final class ConstraintRootBinding implements ViewBinding {
	public final int index;
	public final ConstraintLayout root;

	public ConstraintRootBinding(ConstraintLayout root, PinchImageView wrapper) {
		super();
		index = 1;
		this.root = root;
	}

	@Override
	public final View getRoot() {
		int index = this.index;
		return root;
	}

	public ConstraintRootBinding(ConstraintLayout root, int index) {
		super();
		this.index = index;
		this.root = root;
	}
}
