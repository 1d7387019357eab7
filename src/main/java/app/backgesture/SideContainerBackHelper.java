/*
 * Applies the predictive-back transform to a side container. Depending on its side and whether the
 * gesture shrinks it, the container grows or shrinks horizontally by a fixed pixel distance while
 * losing a fixed height, pivoting on one edge. Children are pivoted on the opposite edge and
 * counter-scaled so their content keeps equal X and Y scale.
 */
package app.backgesture;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cyraren.archaism.R;

import animation.AnimationUtils;

public final class SideContainerBackHelper extends BackAnimationHelper {
    public final float shrinkScaleXDistance;
    public final float growScaleXDistance;
    public final float maxScaleYDistance;

    public SideContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyBackProgress(float fraction, boolean shrink, int side) {
        float interpolatedProgress = this.interpolator.getInterpolation(fraction);

        View view = this.view;

        // Resolves start/end against the layout direction, then compares the horizontal bits with
        // LEFT to tell whether the given side is left.
        boolean hasWindowMovedToLeft = (Gravity.getAbsoluteGravity(side, view.getLayoutDirection()) & 3) == Gravity.LEFT;
        // The container grows when shrink matches that side test and shrinks otherwise.
        boolean apply = shrink == hasWindowMovedToLeft;

        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0 && height > 0) {
            // Map progress to expected dimensions.
            float shrinkScaleXDistancePx = width;
            float shrinkScaleXFraction = this.shrinkScaleXDistance / shrinkScaleXDistancePx;

            float growScaleXDistancePx = width;
            float growScaleXFraction = this.growScaleXDistance / growScaleXDistancePx;

            float maxScaleYDistancePx = height;
            float maxScaleYFraction = this.maxScaleYDistance / maxScaleYDistancePx;

            // Set pivot.
            view.setPivotX(hasWindowMovedToLeft ? 0.0f : (float) width);

            // Signed change in scale X. For example, width 300 with a grow distance of 24 gives
            // +0.08 (scale 1.08 at full progress), and a shrink distance of 12 gives -0.04 (scale
            // 0.96).
            float dx = apply ? growScaleXFraction : -shrinkScaleXFraction;

            // Interpolate progress for each dimension.
            float scaleXTo = interpolatedProgress;
            float scaleX = 0;
            scaleXTo = AnimationUtils.lerp(scaleX, dx, scaleXTo);
            float scaleYTo = interpolatedProgress;
            float scaleY = 0;
            scaleYTo = AnimationUtils.lerp(scaleY, maxScaleYFraction, scaleYTo);

            // Set scale.
            float scaleXFactor = 1.0f + scaleXTo; // Add 1 to go from no scale to expanded scale.
            float scaleYFactor = 1.0f - scaleYTo; // Subtract to go from no scale to collapsed scale.
            if (!Float.isNaN(scaleXFactor) && !Float.isNaN(scaleYFactor)) {
                view.setScaleX(scaleXFactor);
                view.setScaleY(scaleYFactor);

                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View child = viewGroup.getChildAt(i);
                        // These pivots sit at the parent's opposite edge in child coordinates.
                        // They use its right edge (width minus the child's left) when the parent
                        // pivots on its left, and its left edge otherwise.
                        float f = hasWindowMovedToLeft ? ((width - child.getRight()) + child.getWidth()) : -child.getLeft();
                        child.setPivotX(f);
                        child.setPivotY(-child.getTop());
                        // When growing, this pulls children back so their width does not stretch
                        // with the parent.
                        float xScale = apply ? 1.0f - scaleXTo : 1.0f;
                        // The child's visible Y scale becomes scaleYFactor times this, which
                        // equals its visible X scale of scaleXFactor times xScale, so content is
                        // not distorted.
                        float yScale = scaleYFactor != 0.0f ? (scaleXFactor / scaleYFactor) * xScale : 1.0f;
                        if (!(Float.isNaN(xScale) || Float.isNaN(yScale))) {
                            child.setScaleX(xScale);
                            child.setScaleY(yScale);
                        }
                    }
                }
            }
        }
    }
}
