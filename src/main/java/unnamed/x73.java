/*
 * Animator evaluator that moves each edge of a Rect linearly from start to end, returning a new
 * Rect for every fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class x73 implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        // Example: start left 0, end left 100 and fraction 0.25 give 25. The int cast truncates
        // the product toward zero, and the same applies to each edge.
        int left = startRect.left + (int) (fraction * (endRect.left - startRect.left));
        int top = startRect.top + (int) (fraction * (endRect.top - startRect.top));
        int right = startRect.right + (int) (fraction * (endRect.right - startRect.right));
        int bottom = startRect.bottom + (int) (fraction * (endRect.bottom - startRect.bottom));

        return new Rect(left, top, right, bottom);
    }
}
