/*
 * Exposes the root View of an implementing type through getRoot.
 */
package unnamed;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
