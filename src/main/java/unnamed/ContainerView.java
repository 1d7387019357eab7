/*
 * Holds a parent ViewGroup and an optional child view; view is not final, so it can be set after
 * construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ContainerView {

    public final ViewGroup parent;
    public View view;

    public ContainerView(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    /**
     * Leaves view null until it is assigned.
     */
    public ContainerView(ViewGroup container) {
        parent = container;
    }

}
