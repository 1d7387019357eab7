package app.lesson;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.v0_2;

public final class ExerciseViewModel extends v0_2 {
    /**
     * The saved-state handle is accepted, but nothing is read from it.
     */
    public ExerciseViewModel(m0_2 savedStateHandle) {
        super();
        l9.i.e(savedStateHandle, "savedStateHandle");
    }
}
