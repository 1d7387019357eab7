/*
 * Holds a drop shadow's radius, offset and ARGB color and applies it to an AlphaPaint. applyShadow
 * combines the color's alpha with a layer alpha without changing the stored color. setOpacity
 * scales the stored alpha permanently. transform maps the offset and radius through a Matrix using
 * a two-element buffer that is created on first use and not shared by copies.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public class ShadowParams {
    public float radius;
    public float dx;
    public float dy;
    public int color;
    public float[] pointBuffer;

    public ShadowParams() {
        radius = 0;
        dx = 0;
        dy = 0;
        color = 0;
    }

    public ShadowParams(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
        pointBuffer = null;
    }

    public ShadowParams(ShadowParams source) {
        radius = 0;
        dx = 0;
        dy = 0;
        color = 0;
        radius = source.radius;
        dx = source.dx;
        dy = source.dy;
        color = source.color;
        pointBuffer = null;
    }

    public final void applyShadow(int alpha, AlphaPaint paint) {
        int colAlpha = Color.alpha(color);
        int finalAlpha = PathUtils.clampChannel(alpha);

        Matrix matrix = GraphicsUtils.IDENTITY_MATRIX;
        // Worked case: color alpha 128 with alpha 128 gives 128/255 × 128/255 × 255 ≈ 64.25, which
        // the cast truncates to 64.
        float alphaFraction = colAlpha / 255.0f * finalAlpha / 255.0f;
        float scaled = alphaFraction * 255.0f;
        int shadowAlpha = (int) scaled;

        // When the combined alpha is zero, the shadow layer is cleared instead of being set.
        if (shadowAlpha > 0) {
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            int shadowColor = Color.argb(shadowAlpha, r, g, b);

            float min = Float.MIN_VALUE;
            // The radius is raised to at least Float.MIN_VALUE, so it is never passed as zero.
            float maxRadius = Math.max(radius, min);
            paint.setShadowLayer(maxRadius, dx, dy, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void setOpacity(int opacity) {
        int alpha = Color.alpha(color);

        // Worked case: opacity 128 on alpha 255 gives round(128 × 255 / 255) = 128.
        int newAlpha = Math.round(PathUtils.clampChannel(opacity) * alpha / 255.0f);

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        color = Color.argb(newAlpha, r, g, b);
    }

    public final void transform(Matrix matrix) {
        if (pointBuffer == null) {
            pointBuffer = new float[2];
        }
        float[] pointVector = pointBuffer;
        pointVector[0] = dx;
        pointVector[1] = dy;
        // mapVectors ignores the matrix's translation, so only scale, rotation and skew change the
        // offset.
        matrix.mapVectors(pointVector);

        float[] resultArray = pointBuffer;
        dx = resultArray[0];
        dy = resultArray[1];

        float newRadius = radius;
        float mappedRadius = matrix.mapRadius(newRadius);
        radius = mappedRadius;
    }
}
