/*
 * Pairs a Receiver built from a ViewBinding with the ArticleListAdapter it holds.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
public final class ScopedWrapper extends Receiver {

    public final ArticleListAdapter adapter;
    /** The same adapter as adapter: the binder the row's bind and detach calls go to. */
    public final ArticleListAdapter options;
    /** The row's view binding, the first argument of every binder call. */
    public final ViewBinding scope;

    public ScopedWrapper(ViewBinding hasRootView, ArticleListAdapter adapter) {
        super(hasRootView);
        this.adapter = adapter;
        this.options = adapter;
        this.scope = hasRootView;
    }
}
