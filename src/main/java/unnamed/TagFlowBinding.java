/*
 * Missing from the first commit; named only by CallbackDispatcher 10 (a row of tag TextViews, shown with or without a separator), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

import android.view.ViewGroup;

public final class TagFlowBinding {
    public final ViewGroup tagFlow;

    private TagFlowBinding(ViewGroup tagFlow) {
        this.tagFlow = tagFlow;
    }
}
