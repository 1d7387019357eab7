package app.core;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * All event hooks are empty, so registering this observer has no effect in the shown code.
 */
public final class PopupLifecycleObserver implements androidx.lifecycle.u_2 {
    public final int kind;
    public final Object target;

    private final void onCreateEvent(androidx.lifecycle.v_2 source) {
    }

    private final void onStartEvent(androidx.lifecycle.v_2 source) {
    }

    private final void onResumeEvent(androidx.lifecycle.v_2 source) {
    }

    private final void onPauseEvent(androidx.lifecycle.v_2 source) {
    }

    private final void onStopEvent(androidx.lifecycle.v_2 source) {
    }

    private final void onDestroyEvent(androidx.lifecycle.v_2 source) {
    }

    private final void onAnyEvent(androidx.lifecycle.v_2 source) {
    }

    public PopupLifecycleObserver(KeyboardPopup keyboardPopup) {
        // Kind 0: the target is the popup.
        kind = 0;
        target = keyboardPopup;
    }

    public PopupLifecycleObserver(EmojiCompatInitializer initializer, androidx.lifecycle.x_2 lifecycleOwner) {
        // Kind 1: the target is the lifecycle owner. The initializer is not stored.
        kind = 1;
        target = lifecycleOwner;
    }
}
