/*
 * Pairs a Receiver built from a HasRootView with the ArticleListAdapter it holds.
 */
package unnamed;

public final class ScopedWrapper extends Receiver {

    public final ArticleListAdapter adapter;

    public ScopedWrapper(HasRootView hasRootView, ArticleListAdapter adapter) {
        super(hasRootView);
        this.adapter = adapter;
    }
}
