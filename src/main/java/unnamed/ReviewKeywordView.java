/*
 * Missing from the first commit; named only by DispatchLambda 14 (a list of ReviewKeyword rows), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class ReviewKeywordView {
    public static final int DEFAULT_FLAG = 0;

    public final ArticleList items = new ArticleList();

    private ReviewKeywordView() {
    }
}
