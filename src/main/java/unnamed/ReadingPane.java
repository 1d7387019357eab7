/*
 * Missing from the first commit; named only by LazyScreenFactory 13 to 15, which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class ReadingPane {
    public static final int stable = 0;

    private ReadingPane() {
    }
}
