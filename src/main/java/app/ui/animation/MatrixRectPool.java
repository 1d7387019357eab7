/*
 * Object pool for either Matrix or RectF instances, chosen by type: 0 gives matrices, any other
 * value rectangles.
 */
package app.ui.animation;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.pool.ObjectPool;

public final class MatrixRectPool extends ObjectPool {
    public final int type;

    public MatrixRectPool(int type) {
        super(3);
        this.type = type;
    }

    @Override
    public Object create() {
        switch (type) {
            case 0:
                return new Matrix();
            default:
                return new RectF();
        }
    }

    @Override
    public Object reset(Object instance) {
        switch (type) {
            case 0: {
                Matrix matrix = (Matrix) instance;
                matrix.reset();
                return matrix;
            }
            default: {
                RectF rect = (RectF) instance;
                rect.setEmpty();
                return rect;
            }
        }
    }
}
