/*
 * Finishes a fragment view's animator-driven transition. When the animator ends, the container
 * releases the view, the operation's final state is applied if required, and the effect is
 * reported complete to the operation that owns it. All five fields are fixed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;

    public final View view;

    public final boolean forceApply;

    public final EffectsController.Operation operation;

    public final DefaultEffects.AnimatorEffect effect;

    public AnimationEndListener(ViewGroup viewGroup, View view, boolean forceApply, EffectsController.Operation operation, DefaultEffects.AnimatorEffect effect) {
        this.container = viewGroup;
        this.view = view;
        this.forceApply = forceApply;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs first so the container completes the view transition before the final state changes
        // the view.
        this.container.endViewTransition(this.view);
        // The final state is applied when forced; otherwise only a GONE final state is applied.
        if (this.forceApply) {
            OperationState state = this.operation.finalState;
            View view = this.view;
            state.applyState(this.container, view);
        } else if (this.operation.finalState == OperationState.GONE) {
            OperationState state2 = this.operation.finalState;
            View view2 = this.view;
            state2.applyState(this.container, view2);
        }
        this.effect.effectInfo.operation.completeEffect(this.effect);
        // Level 2 matches the verbose Log.v call below.
        if (FragmentLog.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.operation + " has ended.");
        }
    }
}
