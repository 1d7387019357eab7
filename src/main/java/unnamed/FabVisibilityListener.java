/*
 * Tracks a floating button animation. Start marks the button busy with animState 1 and the running
 * animator, and end clears both. Only a run that was not cancelled applies the final visibility
 * and notifies the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final FloatingButtonCallback callback;
    public final FloatingButtonImpl fab;
    public final boolean show;

    public FabVisibilityListener(FloatingButtonImpl floatingButtonImpl, boolean z, com.google.android.material.floatingactionbutton.a callback) {
        this.fab = floatingButtonImpl;
        this.show = z;
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.fab.animState = 0;
        this.fab.currentAnimator = null;
        // A cancel sets cancelled, so the end still resets state but skips the visibility change
        // and the callback. The call passes 8 when show is true and 4 otherwise.
        if (!this.cancelled) {
            this.fab.view.setInternalVisibility(this.show ? 8 : 4, this.show);
            FloatingButtonCallback floatingButtonCallback = this.callback;
            if (floatingButtonCallback != null) {
                com.google.android.material.floatingactionbutton.a materialCallback = (com.google.android.material.floatingactionbutton.a) floatingButtonCallback;
                materialCallback.a.a(materialCallback.b);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.fab.view.setInternalVisibility(0, this.show);
        this.fab.animState = 1;
        this.fab.currentAnimator = animator;
        // Resetting cancelled here lets one listener serve repeated runs without an earlier cancel
        // carrying over.
        this.cancelled = false;
    }
}
