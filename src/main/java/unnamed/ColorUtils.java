/*
 * sRGB color helpers: transfer functions between gamma-encoded and linear components, and an ARGB
 * blend built on them.
 */
package unnamed;

public class ColorUtils {
    public static float linearizeComponent(float f) {
        // sRGB decoding for a 0..1 component; values up to 0.04045 use the linear segment, so 0.02
        // gives about 0.00155.
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float gammaEncodeComponent(float f) {
        // Inverse of linearizeComponent; the exponent 0.41666... is 1/2.4.
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // Blends two ARGB colors, interpolating the color channels in linear space.
    public static int blendArgb(int i, int i2, float f) {
        // Equal colors or a non-positive fraction return the start color unchanged, and a fraction
        // of 1 or more returns the end color.
        if (i == i2 || f <= 0.0f) {
            return i;
        }
        if (f >= 1.0f) {
            return i2;
        }
        float startAlpha = (i >> 24 & 0xff) / 255.0f;
        float startRed = linearizeComponent((i >> 16 & 0xff) / 255.0f);
        float startGreen = linearizeComponent((i >> 8 & 0xff) / 255.0f);
        float startBlue = linearizeComponent((i & 0xff) / 255.0f);
        float endRed = linearizeComponent((i2 >> 16 & 0xff) / 255.0f);
        float endGreen = linearizeComponent((i2 >> 8 & 0xff) / 255.0f);
        float endBlue = linearizeComponent((i2 & 0xff) / 255.0f);
        // Alpha is interpolated directly without linearizing; only the red, green and blue
        // channels are converted.
        float alpha = CoreUtils.lerp((i2 >> 24 & 0xff) / 255.0f, startAlpha, f, startAlpha);
        float red = CoreUtils.lerp(endRed, startRed, f, startRed);
        float green = CoreUtils.lerp(endGreen, startGreen, f, startGreen);
        float blue = CoreUtils.lerp(endBlue, startBlue, f, startBlue);
        float redOut = gammaEncodeComponent(red) * 255.0f;
        float greenOut = gammaEncodeComponent(green) * 255.0f;
        float blueOut = gammaEncodeComponent(blue) * 255.0f;
        // Each channel is rounded to 0..255 and packed back as ARGB, with alpha in the top byte.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int redGreenBits = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | redGreenBits;
    }

    /** dp as whole pixels, the form the lesson lists call (DispatchLambda 18/19/26); same as BundleUtils.dp. */
    public static int dp(int dp) {
        return BundleUtils.dp(dp);
    }
}
