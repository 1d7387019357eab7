/*
 * Shared static pools for matrices and rectangles, plus helpers to read a matrix's scale and to
 * borrow, copy and return matrices.
 */
package app.ui.animation;

import android.graphics.Matrix;

import java.util.LinkedList;

public abstract class MatrixUtils {
    public static final MatrixRectPool matrixPool = new MatrixRectPool(0);
    public static final MatrixRectPool rectPool = new MatrixRectPool(1);

    /**
     * Reads the raw scale entries, index 0 for x and 4 for y; a null matrix gives {0, 0}, and a
     * rotated or skewed matrix gives entries that are not pure scales.
     */
    public static float[] getScaleXY(Matrix matrix) {
        if (matrix == null) {
            return new float[2];
        }
        float[] values = new float[9];
        matrix.getValues(values);
        return new float[]{values[0], values[4]};
    }

    /**
     * Null is ignored and at most 16 matrices wait in the queue; any extra is simply dropped.
     */
    public static void recycleMatrix(Matrix instance) {
        LinkedList queue = MatrixUtils.matrixPool.queue;
        if (instance != null && queue.size() < 16) {
            queue.offer(instance);
        }
    }

    public static Matrix obtainMatrix() {
        Matrix matrix = (Matrix) MatrixUtils.matrixPool.obtain();
        return matrix;
    }

    public static Matrix copyMatrix(Matrix matrix) {
        Matrix instance = (Matrix) MatrixUtils.matrixPool.obtain();
        // A null source still yields a pooled matrix, with nothing copied into it.
        if (matrix != null) {
            instance.set(matrix);
        }
        return instance;
    }
}
