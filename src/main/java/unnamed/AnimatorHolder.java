/*
 * Mutable holder for a single Animator reference, null until it is assigned.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorHolder {
    public Animator animator;
}
