/*
 * Stroke drawing content for an animated layer. The constructor turns a StrokeDescriptor into cap,
 * join, miter limit, opacity, width and dash settings for the base class, and registers a keyframe
 * color animation with the owning layer. Each draw reads the animated color, applies a color
 * filter if one was set through addValueCallback, and then lets the base class stroke with that
 * paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public class StrokeContent extends BaseContentLayer {
    public final String name;
    public final CompositeLayer layer;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;
    public ConstantValueAnimation colorFilterAnimation;

    public StrokeContent(AnimationHost animationHost, CompositeLayer layer, StrokeDescriptor descriptor) {
        // Cap ordinal 0 maps to BUTT, 1 to ROUND and any other value to SQUARE; join ordinal 0
        // maps to MITER, 1 to ROUND, 2 to BEVEL and any other value to null.
        super(animationHost, layer, descriptor.capType.ordinal() != 0
                ? (descriptor.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND)
                : Paint.Cap.BUTT,
              descriptor.joinType.ordinal() != 0
                ? (descriptor.joinType.ordinal() != 1
                    ? (descriptor.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL)
                    : Paint.Join.ROUND)
                : Paint.Join.MITER,
              descriptor.miterLimit, descriptor.opacity, descriptor.width, descriptor.dashPattern, descriptor.dashOffset);
        this.layer = layer;
        name = descriptor.name;
        hidden = descriptor.hidden;
        BaseKeyframeAnimation animation = descriptor.color.createAnimation();
        colorAnimation = (ColorKeyframeAnimation) animation;
        // This content listens for changes to the color animation, and the layer holds the same
        // animation as well.
        animation.addListener(this);
        layer.addAnimation(animation);
    }

    @Override
    public final void addValueCallback(Interpolator2 callback, java.lang.Object value) {
        super.addValueCallback(callback, value);
        PointF point = TextDefaults.DEFAULT_POINT;
        Integer integer = (Integer) 2;
        BaseKeyframeAnimation colorAnimation = this.colorAnimation;
        // A matching key hands the callback to the color animation itself, which changes how the
        // stroke color is computed.
        if (value == integer) {
            colorAnimation.setValueCallback(callback);
            return;
        }
        if (value == TextDefaults.COLOR_FILTER) {
            ConstantValueAnimation colorFilterAnimation = this.colorFilterAnimation;
            CompositeLayer layer = this.layer;
            // Any earlier filter animation is removed from the layer first, so repeated calls
            // leave at most one registered.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            colorFilterAnimation = new ConstantValueAnimation(callback);
            this.colorFilterAnimation = colorFilterAnimation;
            colorFilterAnimation.addListener(this);
            layer.addAnimation(colorFilterAnimation);
        }
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int parentAlpha, ShadowParams shadowParams) {
        if (hidden) {
            return;
        }
        ColorKeyframeAnimation colorAnimation = this.colorAnimation;
        // The color is recomputed on every draw from the current keyframe and its interpolated
        // progress, so the paint follows the animation with no cached value.
        int color = colorAnimation.colorAt(colorAnimation.currentKeyframe(), colorAnimation.interpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ConstantValueAnimation colorFilterAnimation = this.colorFilterAnimation;
        // Without a filter callback, the paint keeps whatever color filter it already has.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.computeValue());
        }
        super.drawContent(canvas, matrix, parentAlpha, shadowParams);
    }

    @Override
    public final java.lang.String getName() {
        return name;
    }
}
