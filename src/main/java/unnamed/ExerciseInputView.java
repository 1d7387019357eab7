/*
 * Missing from the first commit; named only by ActionHandler 10 (the no-op text callback of an input panel), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public final class ExerciseInputView {
    public static final int DEFAULT_INDEX = 0;

    private ExerciseInputView() {
    }
}
