/*
 * Holds the root layout and image view of an image pane so that callers get both without lookups.
 * getRoot returns the layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImagePaneBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ImagePaneBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
}
