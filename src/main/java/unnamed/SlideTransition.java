/*
 * Slides and fades a view in from one of four sides. The last applied values are cached in a
 * HighlightStyle, so each View setter runs only when its value changes. The constructor fixes the
 * side and seeds the cache, and applyAlpha and applyTranslation then push progress values to the
 * view held by state.animator. Neither method touches a view while state.animator is null, though
 * both still update the cache. Subclasses may override onSideChanged.
 */
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class SlideTransition {

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * One of 1, 2, 4 or 8: sides 1 and 4 move along X, and sides 2 and 8 move along Y.
     */
    public final int side;
    public final HighlightStyle state;
    public Insets2 exitInterpolator = Insets2.NONE;
    public Insets2 enterInterpolator = Insets2.NONE;
    public ChildLayoutController listener = null;

    /**
     * The cache starts with scaleY 1 and with alpha and scaleX 0, matching the alpha and
     * translations a View starts with; textSize and textColor serve as the X and Y slide distances
     * and are set to -1 here.
     */
    public SlideTransition(int i) {
        HighlightStyle highlightStyle = new HighlightStyle();
        highlightStyle.textSize = -1;
        highlightStyle.textColor = -1;
        highlightStyle.shape = Insets2.NONE;
        highlightStyle.enabled = false;
        highlightStyle.background = null;
        highlightStyle.alpha = 0.0f;
        highlightStyle.scaleX = 0.0f;
        highlightStyle.scaleY = 1.0f;
        this.state = highlightStyle;
        // Sides are the single bits 1, 2, 4 and 8.
        if (i != 1 && i != 2 && i != 4 && i != 8) {
            // An unknown side never yields an instance, because Logger3.fail is followed by a
            // throw.
            Logger3.fail(CoreUtils.withPrefix(i, "Unexpected side: "));
            throw null;
        }
        this.side = i;
    }

    public void onSideChanged(int i) {
    }

    /**
     * Progress f is stored in state.scaleY and sent to setAlpha; repeating the same value skips
     * the view call.
     */
    public final void applyAlpha(float f) {
        float f2 = f * 1.0f;
        HighlightStyle highlightStyle = this.state;
        if (highlightStyle.scaleY != f2) {
            highlightStyle.scaleY = f2;
            AnimationTarget animationTarget = highlightStyle.animator;
            if (animationTarget != null) {
                ((View) animationTarget.view).setAlpha(f2);
            }
        }
    }

    /**
     * The offset is (1 - f) times the distance, so f = 1 rests in place and f = 0 sits a full
     * distance away. Example: side 1, textSize 200 and f = 0.25 give translationX -150.
     */
    public final void applyTranslation(float f) {
        float f2 = f * 1.0f;
        HighlightStyle highlightStyle = this.state;
        int i = this.side;
        // Side 1 slides from negative X, and the value is cached in state.alpha.
        if (i == 1) {
            float f3 = -(1.0f - f2) * highlightStyle.textSize;
            if (highlightStyle.alpha != f3) {
                highlightStyle.alpha = f3;
                AnimationTarget animationTarget = highlightStyle.animator;
                if (animationTarget != null) {
                    ((View) animationTarget.view).setTranslationX(f3);
                    return;
                }
                return;
            }
            return;
        }
        // Side 2 slides from negative Y, using textColor as the distance, and the value is cached
        // in state.scaleX.
        if (i == 2) {
            float f4 = -(1.0f - f2) * highlightStyle.textColor;
            if (highlightStyle.scaleX != f4) {
                highlightStyle.scaleX = f4;
                AnimationTarget animationTarget2 = highlightStyle.animator;
                if (animationTarget2 != null) {
                    ((View) animationTarget2.view).setTranslationY(f4);
                    return;
                }
                return;
            }
            return;
        }
        // Side 4 mirrors side 1 with a positive X offset.
        if (i == 4) {
            float f5 = (1.0f - f2) * highlightStyle.textSize;
            if (highlightStyle.alpha != f5) {
                highlightStyle.alpha = f5;
                AnimationTarget animationTarget3 = highlightStyle.animator;
                if (animationTarget3 != null) {
                    ((View) animationTarget3.view).setTranslationX(f5);
                    return;
                }
                return;
            }
            return;
        }
        // Only side 8 remains past this check; it mirrors side 2 with a positive Y offset.
        if (i != 8) {
            return;
        }
        float f6 = (1.0f - f2) * highlightStyle.textColor;
        if (highlightStyle.scaleX != f6) {
            highlightStyle.scaleX = f6;
            AnimationTarget animationTarget4 = highlightStyle.animator;
            if (animationTarget4 != null) {
                ((View) animationTarget4.view).setTranslationY(f6);
            }
        }
    }
}
