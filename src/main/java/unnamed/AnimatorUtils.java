/*
 * Static helpers for Animator: one reads the total duration and one seeks to a play time. The seek
 * helper casts to AnimatorSet, so it accepts only AnimatorSet instances.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {

    /** Returns Animator's total duration including start delay */
    public static long getTotalDuration(final Animator animator) {
        return animator.getTotalDuration();
    }

    /** Seeks the AnimatorSet to the target play time. */
    public static void setCurrentPlayTime(final Animator animator, long playTime) {
        ((AnimatorSet) animator).setCurrentPlayTime(playTime);
    }
}
