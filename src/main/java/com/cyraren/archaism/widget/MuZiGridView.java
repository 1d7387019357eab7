/*
 * Draws a grid cell made of a rectangle border and two horizontal lines that split the height into
 * three equal bands, in gridColor with a 2-pixel stroke. setGridColor stores the color and
 * invalidates, so onDraw repaints with it.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class MuZiGridView extends View {
    public final Paint gridPaint;
    public int gridColor;

    public MuZiGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2.0F);
        gridPaint = paint;
        gridColor = Color.parseColor("#88CAAB7B");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        gridPaint.setColor(gridColor);

        // 画外框
        gridPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0f, 0f, width, height, gridPaint);

        // 画内部横线
        gridPaint.setStyle(Paint.Style.FILL);
        // 上横线
        canvas.drawLine(0f, height / 3f, width, height / 3f, gridPaint);
        // 下横线
        canvas.drawLine(0f, height * 2f / 3f, width, height * 2f / 3f, gridPaint);
    }

    public final void setGridColor(int color) {
        gridColor = color;
        invalidate();
    }
}
