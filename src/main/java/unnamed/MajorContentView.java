/*
 * Missing from the first commit; named only by DispatchLambda 9 (the major question content list: its rows and their row types), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class MajorContentView {
    public static final int DEFAULT_FLAG = 0;

    public final ArticleList items = new ArticleList();

    private MajorContentView() {
    }
}
