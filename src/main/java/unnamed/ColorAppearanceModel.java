/*
 * Immutable holder of ten float parameters and a float array, with a DEFAULT instance built once
 * in the static initializer from UCharacter's white point, conversion matrix and luminance level.
 * The initializer passes the white point through the matrix, derives a clamped adaptation degree,
 * per-channel factors, a luminance-adaptation value and a nonlinear response for each channel,
 * then combines the responses into one achromatic value.
 */
package unnamed;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float adaptingLuminance;
    public final float brightness;
    public final float chroma;
    public final float degreeOfAdaptation;
    public final float hue;
    public final float lightness;
    public final float luminanceFactor;
    public final float saturation;
    public final float surroundFactor;
    public final float[] whitePoint;

    public ColorAppearanceModel(float adaptingLuminance, float lightness, float chroma, float hue, float saturation, float brightness, float[] whitePoint, float luminanceFactor, float surroundFactor, float degreeOfAdaptation) {
        this.adaptingLuminance = adaptingLuminance;
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
        // The array is stored as given, so later changes the caller makes to it show through this
        // instance.
        this.whitePoint = whitePoint;
        this.luminanceFactor = luminanceFactor;
        this.surroundFactor = surroundFactor;
        this.degreeOfAdaptation = degreeOfAdaptation;
    }

    // Default model computed from the reference white point and luminance level.
    static {
        float[] whitePoint = UCharacter.whitePoint;
        float luminance = (float) (UCharacter.luminanceLevel() * 63.66197723675813 / 100.0);
        float[][] matrix = UCharacter.conversionMatrix;
        // Each of red, green and blue is the dot product of one matrix row with the white point.
        float wx = whitePoint[0];
        float[] row0 = matrix[0];
        float redX = row0[0] * wx;
        float wy = whitePoint[1];
        float redXY = row0[1] * wy + redX;
        float wz = whitePoint[2];
        float red = row0[2] * wz + redXY;
        float[] row1 = matrix[1];
        float greenX = row1[0] * wx;
        float greenXY = row1[1] * wy + greenX;
        float green = row1[2] * wz + greenXY;
        float[] row2 = matrix[2];
        float blueX = wx * row2[0];
        float blueXY = wy * row2[1] + blueX;
        float blue = wz * row2[2] + blueXY;
        // With luminance 0 this gives 1 - exp(-42/92) * 0.2777778, about 1 - 0.6335 * 0.2778 =
        // 0.824; the result is then clamped to the range 0 to 1.
        float degree = (1.0f - (float) Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each factor blends 100 divided by its channel with 1, weighted by degree: degree 1 gives
        // 100/channel and degree 0 gives 1.
        float redFactor = 100.0f / red * degree + 1.0f - degree;
        float greenFactor = 100.0f / green * degree + 1.0f - degree;
        float blueFactor = 100.0f / blue * degree + 1.0f - degree;
        float[] factors = {redFactor, greenFactor, blueFactor};
        // kBase falls as luminance grows; at luminance 0 it is 1, so k4 is 1, oneMinusK4 is 0 and
        // adaptation comes out as 0.
        float kBase = 1.0f / (5.0f * luminance + 1.0f);
        float k4 = kBase * kBase * kBase * kBase;
        float oneMinusK4 = 1.0f - k4;
        float adaptation = 0.1f * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(luminance * 5.0d) + k4 * luminance;
        float relativeLuminance = UCharacter.luminanceLevel() / whitePoint[1];
        double relativeLuminanceValue = relativeLuminance;
        // baseExponent is 1.48 plus the square root of relativeLuminance, and backgroundFactor is
        // 0.725 divided by relativeLuminance raised to 0.2.
        float baseExponent = (float) Math.sqrt(relativeLuminanceValue) + 1.48f;
        float backgroundFactor = 0.725f / (float) Math.pow(relativeLuminanceValue, 0.2d);
        float[] compressed = {(float) Math.pow(factors[0] * adaptation * red / 100.0d, 0.42d),
                (float) Math.pow(factors[1] * adaptation * green / 100.0d, 0.42d), (float) Math.pow(factors[2] * adaptation * blue / 100.0d, 0.42d)};
        float c0 = compressed[0];
        float c1 = compressed[1];
        float c2 = compressed[2];
        // Each compressed value c maps to 400c/(c + 27.13), which approaches 400 as c grows; c =
        // 27.13 gives exactly 200.
        float[] adapted = {c0 * 400.0f / (c0 + 27.13f), c1 * 400.0f / (c1 + 27.13f), 400.0f * c2 / (c2 + 27.13f)};
        float weightedSum = adapted[0] * 2.0f + adapted[1];
        // The three adapted values are weighted 2, 1 and 0.05, and the sum is scaled by
        // backgroundFactor.
        float achromatic = (adapted[2] * 0.05f + weightedSum) * backgroundFactor;
        // Arguments go in by position: adaptingLuminance gets relativeLuminance, lightness gets
        // achromatic, chroma and hue both get backgroundFactor, whitePoint gets factors,
        // luminanceFactor gets adaptation, surroundFactor gets its fourth root and
        // degreeOfAdaptation gets baseExponent.
        DEFAULT = new ColorAppearanceModel(relativeLuminance, achromatic, backgroundFactor, backgroundFactor, 0.69f, 1.0f, factors, adaptation, (float) Math.pow(adaptation, 0.25d), baseExponent);
    }
}
