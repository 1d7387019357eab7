/*
 * Callbacks through which an exercise view reports state changes and user actions.
 */
package app.exercise.ui;

public interface ExerciseStateListener {
    void onDismiss();

    void onLookup(String text);

    void onExplain();

    void onStateChanged(int state);

    void onNext();

    void onRetry();
}
