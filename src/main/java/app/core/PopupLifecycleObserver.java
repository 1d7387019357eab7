/*
 * Lifecycle observer that remembers what it was made for: kind 0 holds a KeyboardPopup as target,
 * kind 1 holds a Lifecycle. Every event handler shown has an empty body, so registering it changes
 * nothing beyond adding it to the lifecycle's observer list.
 */
package app.core;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class PopupLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    private final void onCreateEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    private final void onStartEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    private final void onResumeEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    private final void onPauseEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    private final void onStopEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    private final void onDestroyEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    private final void onAnyEvent(androidx.lifecycle.LifecycleOwner source) {
    }

    public PopupLifecycleObserver(KeyboardPopup keyboardPopup) {
        kind = 0;
        target = keyboardPopup;
    }

    /**
     * The initializer argument is not stored; only the lifecycle is kept as target.
     */
    public PopupLifecycleObserver(EmojiCompatInitializer initializer, androidx.lifecycle.Lifecycle lifecycleOwner) {
        kind = 1;
        target = lifecycleOwner;
    }
}
