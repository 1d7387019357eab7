/*
 * An animator evaluator that blends two ARGB colours packed into Integers and returns the blend as
 * an Integer.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator instance = new GammaArgbEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2) and converts the result back.
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = (Integer) startValue;
        int endColor = (Integer) endValue;
        // Alpha is blended as is, while each colour channel is first raised to the power 2.2, so a
        // channel value of 128 becomes about 0.22.
        float startAlpha = ((startColor >> 24) & 0xff) / 255.0f;
        float startRed = (float) Math.pow(((startColor >> 16) & 0xff) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 0xff) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 0xff) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 0xff) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 0xff) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 0xff) / 255.0f, 2.2d);
        // For each channel, CoreUtils.lerp receives the end value, the start value, the fraction,
        // and the start value again.
        float alpha = CoreUtils.lerp(((endColor >> 24) & 0xff) / 255.0f, startAlpha, fraction, startAlpha);
        float red = CoreUtils.lerp(endRed, startRed, fraction, startRed);
        float green = CoreUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = CoreUtils.lerp(endBlue, startBlue, fraction, startBlue);
        // 0.4545... is 1/2.2, which reverses the earlier power; a blended value of 0.5 comes back
        // as about 0.73, which is channel 186.
        float redOut = (float) Math.pow(red, 0.45454545454545453d) * 255.0f;
        float greenOut = (float) Math.pow(green, 0.45454545454545453d) * 255.0f;
        float blueOut = (float) Math.pow(blue, 0.45454545454545453d) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        // Each channel is rounded and packed back with alpha in the top byte, followed by red,
        // green and blue.
        int argb = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | argb;
    }
}
