/*
 * Shared singleton that forwards reverse calls and play-time seeks, in milliseconds, to a given
 * AnimatorSet.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final void reverseAnimator(AnimatorSet set) {
        set.reverse();
    }

    public final void seekAnimator(AnimatorSet set, long time) {
        set.setCurrentPlayTime(time);
    }
}
