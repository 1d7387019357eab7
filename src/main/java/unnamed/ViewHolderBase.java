/*
 * Abstract holder that returns a view by index and reports whether it has content.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolderBase {
    public abstract View getViewAt(int i);

    public abstract boolean hasContent();
}
