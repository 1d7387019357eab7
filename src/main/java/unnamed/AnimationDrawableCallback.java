/*
 * Ties one shape's keyframe animation to a drawing host: the constructor builds the animation,
 * registers it with the layer and subscribes to it, and each value change then invalidates the
 * host.
 */
package unnamed;

import java.util.List;

/**
 * Content that invalidates its host whenever its keyframe animation changes.
 */
public class AnimationDrawableCallback implements DrawContent, ValueChangeListener {
    
    public PathData pathData;
    public final AnimationHost animationHost;
    public final BaseKeyframeAnimation keyframeAnimation;

    public AnimationDrawableCallback(AnimationHost animationHost, CompositeLayer layer, AnimatedShape shapeContent) {
        this.animationHost = animationHost;
        this.keyframeAnimation = shapeContent.source.createAnimation();
        layer.addAnimation(this.keyframeAnimation);
        this.keyframeAnimation.addListener(this);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // No implementation required for this callback.
    }

    @Override
    public final void onValueChanged() {
        this.animationHost.invalidateSelf();
    }
    
    /**
     * Floor modulo: the result takes the sign of the divisor.
     *
     * @param dividend the dividend (numerator)
     * @param divisor  the divisor (denominator)
     * @return the floor modulus of the division
     */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // Division truncates toward zero, so when the signs differ and the division isn't exact,
        // the quotient drops by one. For example, floorMod(-7, 3) gives quotient -2 and adjustment
        // -1, so the result is -7 - (-3 * 3) = 2. A divisor of 0 throws ArithmeticException.
        int adjustmentFactor = ((dividend ^ divisor) >= 0 || quotient * divisor == dividend) ? 0 : -1;
        return dividend - ((adjustmentFactor + quotient) * divisor);
    }
}
