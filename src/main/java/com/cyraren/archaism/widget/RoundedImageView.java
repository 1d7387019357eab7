/*
 * An image view that clips its drawing to a rounded rectangle whose four corner radii can differ.
 * The constructor reads the radii once from styled attributes. onDraw builds a clip path from them
 * on each draw and skips clipping entirely when all four are zero.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyraren.archaism.R;

public final class RoundedImageView extends AppCompatImageView {
    public final Path clipPath;
    public final RectF clipRect;
    public final float cornerRadius;
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomLeftRadius;
    public final float bottomRightRadius;

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clipPath = new Path();
        this.clipRect = new RectF();
        // defStyleAttr serves as the default style attribute, with no default style resource.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        array.getClass();

        try {
            // Each corner falls back to the shared corner radius
            this.cornerRadius = array.getDimension(2, 0.0F);
            this.topLeftRadius = array.getDimension(3, this.cornerRadius);
            this.topRightRadius = array.getDimension(4, this.cornerRadius);
            this.bottomLeftRadius = array.getDimension(0, this.cornerRadius);
            // Example: a shared radius of 12 with only index 0 set to 0 gives top-left 12,
            // top-right 12, bottom-right 12 and bottom-left 0.
            this.bottomRightRadius = array.getDimension(1, this.cornerRadius);
        } finally {
            // Being in finally, the array is recycled even if a read throws.
            array.recycle();
        }

    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context) {
        this(context, null, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        float topLeft = this.topLeftRadius;
        float bottomRight = this.bottomRightRadius;
        float bottomLeft = this.bottomLeftRadius;
        float topRight = this.topRightRadius;
        // Square corners need no clip, so the base draw runs directly with no save or path work.
        if (topLeft == 0.0F && topRight == 0.0F && bottomLeft == 0.0F && bottomRight == 0.0F) {
            super.onDraw(canvas);
        } else {
            // The saved count lets restoreToCount remove the clip afterwards, so later drawing on
            // this canvas is not clipped.
            int restoreScopeToken = canvas.save();
            int currentWidth = this.getWidth();
            int currentHeight = this.getHeight();
            // The path and rect fields are reset and reused on every draw instead of being
            // allocated each time.
            Path path = this.clipPath;
            path.reset();
            RectF rect = this.clipRect;
            rect.set(0.0F, 0.0F, (float)currentWidth, (float)currentHeight);
            // The radii are x,y pairs going clockwise from top-left; each pair repeats one value,
            // so every corner is circular.
            path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
            canvas.clipPath(path);
            super.onDraw(canvas);
            canvas.restoreToCount(restoreScopeToken);
        }

    }
}
