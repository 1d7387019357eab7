/*
 * Draws a sine-wave underline beneath a range of text. drawSpan measures the range's width and
 * places the wave's centre line just below the text's descent. It then builds a 25-point polyline
 * in the reused path and strokes it with the reused paint in the configured color and width.
 * Amplitude, wavelength and stroke width are given in dp and converted to pixels at draw time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WavyUnderlineSpan extends BoldReplacementSpan {
    public final float amplitude;
    public final float wavelength;
    public final float strokeWidth;
    public final int color;
    /**
     * The path and paint are reused on every draw; the path is reset before each rebuild.
     */
    public final Path path = new Path();

    public final Paint paint = new Paint(1);

    static {
        new Companion(null);
    }

    public WavyUnderlineSpan(int color, float amplitude, float wavelength, float strokeWidth, boolean skewX) {
        super(skewX);
        this.color = color;
        this.amplitude = amplitude;
        this.wavelength = wavelength;
        this.strokeWidth = strokeWidth;
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
    }

    /**
     * Each set bit in defaultConfig swaps in a default for one argument: 1 color, 2 amplitude, 4
     * wavelength, 8 stroke width, 16 skewX. The no-argument constructor passes 31, so all five
     * defaults apply.
     */
    public /* synthetic */ WavyUnderlineSpan(int color, float amplitude, float wavelength, float strokeWidth, boolean skewX, int defaultConfig, DefaultConstructorMarker constructorMarker) {
        this(
            (defaultConfig & 1) != 0 ? -16777216 : color,
            (defaultConfig & 2) != 0 ? 1.0f : amplitude,
            (defaultConfig & 4) != 0 ? 10.0f : wavelength,
            (defaultConfig & 8) != 0 ? 1.0f : strokeWidth,
            (defaultConfig & 16) != 0 ? false : skewX
        );
    }

    public WavyUnderlineSpan() {
        this(0, 0.0f, 0.0f, 0.0f, false, 31, null);
    }

    @Override
    public void drawSpan(Canvas canvas, CharSequence text, int start, int end, float startX, float baseY, Paint paint) {
        String substring = text.subSequence(start, end).toString();
        float totalWidth = paint.measureText(substring);
        // Rounded up, so the wave spans at least the measured text width.
        int totalWidthInt = (int) (float) Math.ceil(totalWidth);

        float descent = paint.descent();
        baseY += descent;
        float pad = 0.3f;
        float verticalOffset = BundleUtils.dpToPx(pad);
        baseY += verticalOffset;

        float amplitudeFactor = amplitude;
        float amplitudePx = BundleUtils.dpToPx(amplitudeFactor);

        float wavelengthFactor = wavelength;
        float wavelengthPx = BundleUtils.dpToPx(wavelengthFactor);

        Path p = path;
        p.reset();

        // 25 points make 24 equal steps from startX to startX plus the width; a 48 px range gives
        // a 2 px step.
        int segments = 25;
        for (int i = 0; i < segments; i++) {
            float x = totalWidthInt * i / (float) (segments - 1) + startX;
            // One full sine period every wavelengthPx pixels. Because x includes startX, the phase
            // depends on the absolute horizontal position.
            double angle = x * 6.283185307179586 / wavelengthPx;
            double sine = Math.sin(angle);
            float yOffset = amplitudePx;
            float finalY = (float) sine * yOffset + baseY;
            if (i == 0) {
                p.moveTo(x, finalY);
            } else {
                p.lineTo(x, finalY);
            }
        }

        int spanColor = color;
        Paint wavePaint = this.paint;
        wavePaint.setColor(spanColor);
        float stroke = strokeWidth;
        float strokePx = BundleUtils.dpToPx(stroke);
        wavePaint.setStrokeWidth(strokePx);

        canvas.drawPath(p, wavePaint);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker o) {
        }
    }
}
