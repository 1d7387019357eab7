/*
 * Missing from the first commit; named only by ActionHandler 11 and 17 (filters that keep ChoiceExercise or FillBlankExercise items), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

public interface ExerciseItem {
}
