/*
 * Missing from the first commit; written from its caller (AiScoringView, kind 1): follows a
 * running value animator. Kind 1: the animated value becomes the LoadingDotsView's phase (0 to 3,
 * which dot is tinted) and the dots are redrawn.
 */
package anim;

import android.animation.ValueAnimator;

import com.cyraren.archaism.widget.LoadingDotsView;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueAnimatorUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LoadingDotsView dots = (LoadingDotsView) target;
        dots.phase = ((Float) animation.getAnimatedValue()).floatValue();
        dots.invalidate();
    }
}
