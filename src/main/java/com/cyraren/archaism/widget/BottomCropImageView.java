/*
 * Shows an image scaled to cover the whole view, centred horizontally and pinned to the bottom so
 * any overflow is cut from the top, with optional rounded top corners. setFrame rebuilds the image
 * matrix whenever the view's frame is set. onDraw clips the canvas to a rounded outline before the
 * superclass draws. Radii come from styled attributes and can be changed later through the
 * setters, which trigger a redraw.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyraren.archaism.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomCropImageView extends AppCompatImageView {
    public final Path clipPath = new Path();

    public final RectF clipRect = new RectF();

    /**
     * Radii in pixels; when both are zero no clipping happens, and the bottom corners are always
     * square.
     */
    public float topLeftRadius;
    public float topRightRadius;
    
    public final void setTopLeftRadius(final float radius) {
        topLeftRadius = radius;
        invalidate();
    }
    
    public final void setTopRightRadius(final float radius) {
        topRightRadius = radius;
        invalidate();
    }
    
    // Scales the drawable to cover the view and aligns it to the bottom edge.
    @Override
    public final boolean setFrame(final int left, final int top, final int right, final int bottom) {
        boolean result = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return result;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        float px = right - left;
        float drawableWidth = intrinsicWidth;
        float drawableHeight = intrinsicHeight;
        float py = bottom - top;
        // Taking the larger ratio makes the image cover both dimensions. Example: view 200x100 and
        // drawable 100x100 give scale 2 and an image 200x200, shifted 0 horizontally and 100 - 200
        // = -100 vertically, so the top 100 pixels are cropped.
        float scale = Math.max(px / drawableWidth, py / drawableHeight);
        Matrix imageMatrix = getImageMatrix();
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((px - intrinsicWidth * scale) / 2f, py - intrinsicHeight * scale);
        setImageMatrix(imageMatrix);
        return result;
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.getClass();
        if (topLeftRadius > 0.0f || topRightRadius > 0.0f) {
            float width = (float) getWidth();
            float height = (float) getHeight();
            RectF rectF = clipRect;
            rectF.set(0.0f, 0.0f, width, height);
            Path path = clipPath;
            // Reset so outlines from earlier draws do not accumulate in the reused path.
            path.reset();
            Path path2 = path;
            // Radius pairs follow Path.addRoundRect order: top-left, top-right, bottom-right,
            // bottom-left, so only the top corners round.
            path2.addRoundRect(rectF, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
            canvas.clipPath(path2);
        }
        super.onDraw(canvas);
    }

    public BottomCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomCropImageView, 0, 0);
        // Missing attributes default to 0, leaving the corners square.
        topLeftRadius = a.getDimension(0, 0.0f);
        topRightRadius = a.getDimension(1, 0.0f);
        a.recycle();
    }

    public BottomCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public BottomCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BottomCropImageView(Context context) {
        this(context, null, 0, 6, null);
    }

}
