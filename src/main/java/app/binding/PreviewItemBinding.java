/*
 * View binding for layout item_preview_image.xml (plain view-binding form: the views its callers
 * use).
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.PinchImageView;

public final class PreviewItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PinchImageView image;

    public PreviewItemBinding(ConstraintLayout root, PinchImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
