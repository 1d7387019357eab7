/*
 * Draws a grid cell made of a rectangle border, a centered horizontal and a centered vertical line
 * and, when enabled, both diagonals. The selected state switches the line color from gridColor to
 * highlightColor and paints a tinted background; otherwise the background is transparent. The
 * diagonal flag comes from the layout attribute at construction and can be changed later, and both
 * setters call invalidate so the next onDraw picks up the new value.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.ColorResources;

public final class MiZiGridView extends View {
    /**
     * One Paint is shared by every stroke in onDraw; its color and style are set again on each
     * draw, so changes made to it between draws do not last.
     */
    public final Paint gridPaint;
    public int gridColor;
    public final int highlightColor;
    public final int selectedBackgroundColor;
    public boolean displayDiagonalLines;

    public MiZiGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2.0F);
        gridPaint = paint;
        gridColor = Color.parseColor("#88CAAB7B");
        highlightColor = ColorResources.getColor(R.color.highlight);
        selectedBackgroundColor = Color.parseColor("#179D7558");
        // Index 0 of the MiZiGridView styleable is read as the diagonal flag, defaulting to false
        // when the attribute is absent; the TypedArray is recycled right after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MiZiGridView, 0, 0);
        displayDiagonalLines = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        // The center lines run through these points; for a 200x100 view the horizontal line sits
        // at y=50 and the vertical line at x=100.
        float centerX = width / 2f;
        float centerY = height / 2f;

        // 根据选中状态设置背景
        if (isSelected()) {
            setBackgroundColor(selectedBackgroundColor);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }

        gridPaint.setColor(isSelected() ? highlightColor : gridColor);

        // 画外框
        gridPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0f, 0f, width, height, gridPaint);

        // 画米字内部线条
        gridPaint.setStyle(Paint.Style.FILL);
        // 横线
        canvas.drawLine(0f, centerY, width, centerY, gridPaint);
        // 竖线
        canvas.drawLine(centerX, 0f, centerX, height, gridPaint);

        if (displayDiagonalLines) {
            // 左上到右下
            canvas.drawLine(0f, 0f, width, height, gridPaint);
            // 右上到左下
            canvas.drawLine(width, 0f, 0f, height, gridPaint);
        }
    }

    public final void setGridColor(int color) {
        gridColor = color;
        invalidate();
    }

    public final void setDisplayDiagonalLines(boolean display) {
        displayDiagonalLines = display;
        invalidate();
    }
}
