/*
 * When the slide animation ends, clears the view's horizontal offset and calls back into its
 * SlideController with the stored distance and direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final int distance;
    public final SlideController host;
    public final boolean show;

    public SlideAnimatorListener(SlideController slideController, boolean z, int i) {
        this.host = slideController;
        this.show = z;
        this.distance = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SlideController slideController = this.host;
        // The translation is reset first, so slide starts from an unshifted view at offset 0.
        slideController.view.setTranslationX(0.0f);
        slideController.slide(this.distance, 0.0f, this.show);
    }
}
