/*
 * Paints a solid fixed color over the whole view and then erases a rounded rectangle inset 5dp
 * from each edge, so whatever lies behind the view shows through the middle. onSizeChanged
 * computes the inset rectangle and setCornerRadius changes its rounding, and onDraw uses both to
 * do the erase inside an offscreen layer.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BundleUtils;

public final class TransparentCenterView extends View {

    public final Paint paint;
    public final Path path;
    public final RectF rect;
    /**
     * Corner radius of the cut-out in pixels, 20dp by default; onDraw reads it on every frame, so
     * setCornerRadius only needs to invalidate.
     */
    public float cornerRadius;

    public TransparentCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.rect = new RectF();
        this.cornerRadius = BundleUtils.dpToPx(20.0f);
    }

    public TransparentCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentCenterView(Context context) {
        this(context, null, 0);
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final void setCornerRadius(float f) {
        this.cornerRadius = f;
        invalidate();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The cut-out is fixed from the new size here, not in onDraw; with 5dp = 10px, a 100x60
        // view yields the rectangle 10,10 to 90,50.
        this.rect.set(
            BundleUtils.dpToPx(5.0f), 
            BundleUtils.dpToPx(5.0f), 
            getWidth() - BundleUtils.dpToPx(5.0f), 
            getHeight() - BundleUtils.dpToPx(5.0f)
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fill the whole view, then clear a rounded rectangle in the middle.
        int save = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        try {
            this.paint.setColor(Color.parseColor("#FF281C12"));
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.paint);
            this.path.reset();
            this.path.addRoundRect(this.rect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(this.path, this.paint);
            // Removing the transfer mode keeps the next frame's background fill from clearing as
            // well.
            this.paint.setXfermode(null);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
