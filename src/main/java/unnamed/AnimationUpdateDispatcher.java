/*
 * Shares one AnimatorUpdateListener across several animated targets. The kind given at
 * construction picks the branch that runs and the type that target is cast to, so kind and target
 * must be paired correctly or the cast throws ClassCastException. Each branch reads the animator's
 * current animated value, writes it into the target, and requests a redraw where the target needs
 * one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageButton;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.cyraren.archaism.widget.LoadingDotsView;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate; any value other than 0 to 8 falls to the default
     * branch, which expects an ItemWrapper as target.
     */
    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PulseView pulseView = (PulseView) target;
                int duration = PulseView.DURATION;
                // Every branch except kind 5 casts the animated value to Float, so those animators
                // must produce float values.
                Float pulseAlpha = (Float) it.getAnimatedValue();
                pulseView.alpha = pulseAlpha;
                // Invalidates only the pulse bounds, not the whole view.
                pulseView.invalidate(pulseView.bounds);
                return;
            case 1:
                IndicatorHolder indicatorHolder = (FadingIndicatorHolder) target;
                Float indicatorAlpha = (Float) it.getAnimatedValue();
                indicatorHolder.indicator.setAlpha(indicatorAlpha);
                return;
            case 2:
                LoadingDotsView loadingDotsView = (LoadingDotsView) target;
                int defaultPhase = LoadingDotsView.DEFAULT_PHASE;
                loadingDotsView.phase = (Float) it.getAnimatedValue();
                loadingDotsView.invalidate();
                return;
            case 3:
                AnimationHost host = (AnimationHost) target;
                boolean hostEnabled = AnimationHost.ENABLED;
                AnimationMode resolvedMode = host.mode;
                // A host with no mode set is handled as AUTOMATIC.
                if (resolvedMode == null) {
                    SharedInstance sharedInstance = SharedInstances.INSTANCE;
                    resolvedMode = AnimationMode.AUTOMATIC;
                }
                // Only ENABLED mode redraws the host itself; any other mode reports the current
                // state value to the callback instead, and does nothing if no callback is set.
                if (resolvedMode == AnimationMode.ENABLED) {
                    host.invalidateSelf();
                    return;
                }
                AnimationCallback animationCallback = host.callback;
                if (animationCallback == null) {
                    return;
                }
                animationCallback.onChanged(host.state.getValue());
                return;
            case 4:
                ProgressDrawer progressDrawer = (ProgressDrawer) target;
                ColorDrawable placeholder = ProgressDrawer.PLACEHOLDER;
                float overlayFraction = (Float) it.getAnimatedValue();
                // Maps the 0..1 fraction to drawable alpha 0..255, so 0.5 gives (int) 127.5 = 127;
                // the raw fraction is also stored in progressDrawer.fraction.
                progressDrawer.overlay.setAlpha((int) (255.0f * overlayFraction));
                progressDrawer.fraction = overlayFraction;
                return;
            case 5:
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) target;
                // Kind 5 expects the animated value to be a float[] of corner radii; only the
                // radii change, because the clip bounds are taken from the layout's current edges.
                float[] cornerRadii = (float[]) it.getAnimatedValue();
                layout.updateClipBoundsAndCornerRadii(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), cornerRadii);
                return;
            case 6:
                RoundedDrawable roundedDrawable = (RoundedDrawable) target;
                float progress = (Float) it.getAnimatedValue();
                // Skips the invalidation when progress is unchanged, so repeated equal values
                // cause no redraw.
                if (roundedDrawable.progress != progress) {
                    roundedDrawable.progress = progress;
                    roundedDrawable.invalidateSelf();
                    return;
                }
                return;
            case 7:
                ((Indicator) target).setFraction((Float) it.getAnimatedValue());
                return;
            case 8:
                ((ImageButton) target).setAlpha((Float) it.getAnimatedValue());
                return;
            default:
                // Cross-fades icon against label: at value 0.25 the icon alpha is 0.25 and the
                // label alpha is 0.75.
                ItemHolder itemHolder = ((ItemWrapper) target).holder;
                itemHolder.iconView.setAlpha((Float) it.getAnimatedValue());
                itemHolder.labelView.getTextView().setAlpha(1.0f - (Float) it.getAnimatedValue());
                return;
        }
    }
}
