/*
 * View model built from a SavedStateHandle; the constructor only rejects a null handle, and the
 * class keeps no state.
 */
package app.lesson;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewModel extends ViewModel {
    public ExerciseViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
