/*
 * Missing from the first commit; named only by CallbackDispatcher 7 (a list of PoeticLine rows set up as CourseSummaryView sets up its core sentences, CallbackDispatcher 4), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class PoeticLineListView {
    public static final int DEFAULT_FLAGS = 0;

    public final ArticleList adapter = new ArticleList();

    private PoeticLineListView() {
    }
}
