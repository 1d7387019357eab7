/*
 * Missing from the first commit; written from its callers (OrganizeTextExerciseView, ActionHandler
 * case 19 as TextToken, DispatchLambda case 13): one placed piece of an ordering answer in a drag
 * flow layout, carrying the option text it shows.
 */
package unnamed;

public final class DragItem {
    public final String text;

    public DragItem(String text) {
        this.text = text;
    }
}
