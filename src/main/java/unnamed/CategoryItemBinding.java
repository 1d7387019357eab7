/*
 * View binding for a progress panel category row (plain view-binding form: the views its callers use).
 * The category rows of a progress panel (item layout included nine times); callers use only the root.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemBinding implements ViewBinding {
    public final View rootView;

    public CategoryItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CategoryItemBinding bind(View rootView) {
        return new CategoryItemBinding(rootView);
    }
}
