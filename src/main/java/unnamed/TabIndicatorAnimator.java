/*
 * On each animator frame, interpolates two int pairs by the animated fraction, stores the results
 * in the tab's indicatorLeft and indicatorRight, and asks for a redraw on the next animation
 * frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.WeakHashMap;

import com.cyraren.archaism.widget.tab.TabIndicatorView;

// Interpolates two indicator values of the tab and invalidates it only when one of them changes.
public final class TabIndicatorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorView tab;
    public final int endOffset;
    public final int endColor;
    public final int startOffset;
    public final int startColor;

    /**
     * The argument order is view, startColor, endColor, startOffset, endOffset, which differs from
     * the order the fields are declared in.
     */
    public TabIndicatorAnimator(TabIndicatorView view, int startColor, int endColor, int startOffset, int endOffset) {
        this.tab = view;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The fraction is 0 at the animation's start and 1 at its end.
        float value = animator.getAnimatedFraction();

        // The value from the startColor and endColor pair goes into indicatorLeft, and the value
        // from the offset pair goes into indicatorRight.
        int color = Interpolators.lerpInt(this.startColor, this.endColor, value);
        int offset = Interpolators.lerpInt(this.startOffset, this.endOffset, value);

        TabIndicatorView view = this.tab;
        // A frame that produces the pair already stored on the tab causes no write and no redraw.
        if (color != view.indicatorLeft || offset != view.indicatorRight) {
            view.indicatorLeft = color;
            view.indicatorRight = offset;
            WeakHashMap cache = ViewCompatCache.views;
            view.postInvalidateOnAnimation();
        }
    }

}
