/*
 * Continues a fling on a pinch image view by moving it a decaying step each animation frame. The
 * animated 0 to 1 value is ignored; the very long duration only keeps frames coming, and the
 * update callback cancels the animator itself.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.cyraren.archaism.widget.PinchImageView;

public final class FlingAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final PinchImageView view;
    public final float[] velocity;
    public FlingAnimator(PinchImageView view, float velocityX, float velocityY) {
        this.view = view;
        float[] interval = new float[]{0.0f, 1.0f};
        this.setFloatValues(interval);
        this.setDuration(1000000L);
        this.addUpdateListener((ValueAnimator.AnimatorUpdateListener)this);
        float[] velocity = new float[2];
        velocity[0] = velocityX;
        velocity[1] = velocityY;
        this.velocity = velocity;
    }


    /**
     * Each frame translates by the stored per-frame velocity, then shrinks it by 10%, stopping
     * once translate returns false or the speed falls below 1 px; a 50 px start stops after 38
     * frames, since 50 × 0.9^38 ≈ 0.91.
     */
    public void onAnimationUpdate(ValueAnimator animator) {
        float x = this.velocity[0];
        float y = this.velocity[1];
        boolean translate = this.view.translate(x, y);
        this.velocity[0] *= 9.0E-1f;
        this.velocity[1] *= 9.0E-1f;
        if (translate) {
            float v = 0.0F - this.velocity[0];
            float v2 = 0.0F - this.velocity[1];
            if (!((float) Math.sqrt(v * v + v2 * v2) < 1.0f)) {
                return;
            }
        }
        animator.cancel();
    }
}
