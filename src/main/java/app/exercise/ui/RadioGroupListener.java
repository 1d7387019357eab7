/*
 * Reports radio selection changes of a choice exercise to its state listener: a checked button
 * moves it to state 1 and a cleared group to state 0. Mode 0 casts the owner to
 * BackgroundChoiceView and any other mode to TranslateChoiceView, so an owner of the wrong type
 * throws ClassCastException on the first change.
 */
package app.exercise.ui;

import android.widget.RadioGroup;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final ExerciseView owner;

    /**
     * The owner is kept as the general ExerciseView type and is only cast when a change arrives.
     */
    public RadioGroupListener(ExerciseView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.mode) {
            case 0:
                BackgroundChoiceView backgroundView = (BackgroundChoiceView) this.owner;
                // RadioGroup passes -1 when the selection has been cleared, and that is the only
                // case that reports state 0.
                if (checkedId != -1) {
                    ExerciseStateListener listener = backgroundView.getStateChangeListener();
                    if (listener != null) {
                        listener.onStateChanged(1);
                    }
                } else {
                    ExerciseStateListener listener2 = backgroundView.getStateChangeListener();
                    if (listener2 != null) {
                        listener2.onStateChanged(0);
                    }
                }
                break;
            default:
                TranslateChoiceView translateView = (TranslateChoiceView) this.owner;
                if (checkedId != -1) {
                    ExerciseStateListener listener3 = translateView.getStateChangeListener();
                    if (listener3 != null) {
                        listener3.onStateChanged(1);
                    }
                } else {
                    ExerciseStateListener listener4 = translateView.getStateChangeListener();
                    if (listener4 != null) {
                        listener4.onStateChanged(0);
                    }
                }
                break;
        }
    }
}
