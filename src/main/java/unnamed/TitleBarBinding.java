/*
 * View binding for the included title bar (plain view-binding form). Its callers only bind the
 * included view and read no field, so the binding holds just the root.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    public final View root;

    public TitleBarBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TitleBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TitleBarBinding(rootView);
    }
}
