/*
 * Holds a view and a $kind value and has no behavior of its own; BlankFillingView places one with
 * kind 0 in its keyboard detector's listener list.
 */
package app.exercise.ui;

public final class KeyboardCallback {
    public final int $kind;
    public final ExerciseView $view;

    public KeyboardCallback(ExerciseView obj, int i) {
        this.$kind = i;
        this.$view = obj;
    }
}
