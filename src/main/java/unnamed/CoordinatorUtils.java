/*
 * Builds the matrix that maps a descendant's local coordinates into a CoordinatorLayout's
 * coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorUtils {
    public static final ThreadLocal parentMatrixCache = new ThreadLocal();

    public static final ThreadLocal tempRectCache = new ThreadLocal();

    /**
     * Only pre-multiplies, so outMatrix should start as identity. Recursing first puts outer
     * ancestors outermost; for example a child at left 10, in a parent at left 20 scrolled by 5,
     * maps x 0 to 20 - 5 + 10 = 25.
     */
    public static void computeDescendantMatrix(CoordinatorLayout coordinatorLayout, View descendant, Matrix outMatrix) {
        ViewParent parent = descendant.getParent();
        if (parent instanceof View && parent != coordinatorLayout) {
            View parentAsView = (View) parent;
            computeDescendantMatrix(coordinatorLayout, parentAsView, outMatrix);
            outMatrix.preTranslate(-parentAsView.getScrollX(), -parentAsView.getScrollY());
        }
        outMatrix.preTranslate(descendant.getLeft(), descendant.getTop());
        Matrix viewMatrix = descendant.getMatrix();
        if (!viewMatrix.isIdentity()) {
            outMatrix.preConcat(viewMatrix);
        }
    }
}
