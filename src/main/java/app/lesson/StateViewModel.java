package app.lesson;

public final class StateViewModel extends androidx.lifecycle.v0_2 {
    /**
     * This is the only result channel; VipPayHandler posts every outcome here.
     */
    public final androidx.lifecycle.c0_2 data;

    public StateViewModel(androidx.lifecycle.m0_2 savedStateHandle) {
        l9.i.e(savedStateHandle, "savedStateHandle");
        this.data = new androidx.lifecycle.c0_2();
    }
}
