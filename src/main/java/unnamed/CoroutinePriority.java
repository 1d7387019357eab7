/*
 * Missing from the first commit; R8-merged static helper under the name its caller uses.
 */
package unnamed;

public final class CoroutinePriority {
    private CoroutinePriority() {
    }

    /** A new, empty list data source. */
    public static ArticleList createArticleList() {
        return new ArticleList();
    }
}
