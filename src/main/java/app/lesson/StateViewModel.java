/*
 * View model with one MutableLiveData, data, which handlers such as VipPayHandler publish outcomes
 * to. The saved state handle is only null-checked.
 */
package app.lesson;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData data;

    public StateViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.data = new androidx.lifecycle.MutableLiveData();
    }
}
