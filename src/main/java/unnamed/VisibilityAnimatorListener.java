/*
 * Animator listener with two behaviours, chosen by the constructor used: a cross-fade between two
 * plain views, or start and end bookkeeping for a floating button. owner and subject are typed
 * Object because each mode stores different types in them, and every cast relies on the mode set
 * by the matching constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    // 0: cross-fade between two views, 1: floating button show animation
    public final int mode;
    public final boolean animateIn;
    public final Object owner;
    public final Object subject;

    public VisibilityAnimatorListener(boolean z, View view, View view2) {
        this.mode = 0;
        this.animateIn = z;
        this.owner = view;
        this.subject = view2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // At the end only the outgoing direction acts: owner is hidden as INVISIBLE, and
                // subject is restored to full opacity and made VISIBLE.
                if (!this.animateIn) {
                    ((View) this.owner).setVisibility(4);
                    ((View) this.subject).setAlpha(1.0f);
                    ((View) this.subject).setVisibility(0);
                }
                return;
            default:
                // Resets animState to 0 and drops the animator reference, then calls b() on the
                // callback's a field when a callback was supplied.
                FloatingButtonImpl floatingButtonImpl = (FloatingButtonImpl) this.subject;
                floatingButtonImpl.animState = 0;
                floatingButtonImpl.currentAnimator = null;
                FloatingButtonCallback floatingButtonCallback = (FloatingButtonCallback) this.owner;
                if (floatingButtonCallback != null) {
                    ((com.google.android.material.floatingactionbutton.a) floatingButtonCallback).a.b();
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // At the start only the incoming direction acts: owner becomes VISIBLE while
                // subject is made fully transparent and INVISIBLE.
                if (this.animateIn) {
                    ((View) this.owner).setVisibility(0);
                    ((View) this.subject).setAlpha(0.0f);
                    ((View) this.subject).setVisibility(4);
                }
                return;
            default:
                FloatingButtonImpl floatingButtonImpl = (FloatingButtonImpl) this.subject;
                floatingButtonImpl.view.setInternalVisibility(0, this.animateIn);
                // animState 2 and the running animator stay on the button until onAnimationEnd
                // clears both.
                floatingButtonImpl.animState = 2;
                floatingButtonImpl.currentAnimator = animator;
                return;
        }
    }

    public VisibilityAnimatorListener(FloatingButtonImpl floatingButtonImpl, boolean z, com.google.android.material.floatingactionbutton.a callback) {
        this.mode = 1;
        this.subject = floatingButtonImpl;
        this.animateIn = z;
        this.owner = callback;
    }
}
