/*
 * Drives a predictive-back shrink of a bottom-anchored container and undoes it. updateProgress
 * turns gesture progress into scales that remove a fixed pixel distance from each dimension,
 * pivoting on the bottom edge, and counter-scales children so their content shrinks evenly.
 * createAnimation builds the animator that returns those scales to 1 afterwards.
 */
package app.backgesture;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.cyraren.archaism.R;

import interpolator.MotionInterpolator;

import animation.AnimationUtils;

public final class BottomContainerBackHelper extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackHelper(View view) {
        super(view);

        Resources resources = view.getResources();
        maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();


        // Only scale is animated back; the pivots set during progress stay as they are.
        Animator setScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1);
        Animator setScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1);
        animatorSet.playTogether(setScaleX, setScaleY);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                // Children only had their Y scale changed during progress, so only that is reset
                // here.
                Animator animator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1);
                animatorSet.playTogether(animator);
            }
        }

        animatorSet.setInterpolator(new MotionInterpolator(1));

        return animatorSet;
    }

    public final void updateProgress(float fraction) {
        float interpolatedProgress = this.interpolator.getInterpolation(fraction);

        View view = this.view;

        float width = view.getWidth();
        float height = view.getHeight();

        // A view not yet laid out has zero size; skipping it avoids dividing by zero below.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            // Fraction of the size the full gesture removes. For example, 8 px on a 400 px wide
            // view gives 0.02, so at full eased progress scaleX becomes 0.98.
            float scaleX = maxScaleXDistance / width;
            float inset = maxScaleYDistance / height;

            float interpolatedScaleX = AnimationUtils.lerp(0f, scaleX, interpolatedProgress);
            float interpolatedScaleY = AnimationUtils.lerp(0f, inset, interpolatedProgress);

            float newScaleX = 1f - interpolatedScaleX;
            float newScaleY = 1f - interpolatedScaleY;

            if (!Float.isNaN(newScaleX) && !Float.isNaN(newScaleY)) {
                view.setScaleX(newScaleX);

                // With the pivot on the bottom edge, the container stays anchored to the bottom
                // while it shrinks.
                view.setPivotY(height);
                view.setScaleY(newScaleY);

                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View child = viewGroup.getChildAt(i);
                        child.setPivotY(-child.getTop());
                        // The child's visible vertical scale is newScaleY times this, which equals
                        // newScaleX, so children scale evenly instead of squashing with the
                        // parent.
                        float yScale = newScaleY != 0.0f ? newScaleX / newScaleY : 1.0f;
                        child.setScaleY(yScale);
                    }
                }
            }
        }
    }
}
