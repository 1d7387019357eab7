/*
 * Text view that centres its compound drawable together with its text by translating the canvas
 * before the superclass draws. For each side that has a drawable, it adds text size, drawable size
 * and padding, and takes the space left over in the measured size. It shifts the canvas by half of
 * that space. For top, right and bottom drawables it also sets a matching padding. Shifts from
 * several sides add up.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 nulls attrs and bit 4 zeroes defStyleAttr, as used by the shorter
        // constructors.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Shifts the canvas so that text and compound drawable are centered together.
    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.getClass();
        Drawable[] compoundDrawables = getCompoundDrawables();
        compoundDrawables.getClass();
        // getCompoundDrawables returns left, top, right and bottom drawables in that order.
        Drawable drawable = compoundDrawables[0];
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            float drawableWidth = drawable.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // Example: width 300, text 120, drawable 24 and padding 6 give a body of 150 and spare
            // space of 150; shifting by 75 places the content from 75 to 225.
            float offsetX = getMeasuredWidth() - bodyWidth;
            // Clamped so content wider than the view is never shifted left.
            if (!(offsetX > 0.0f)) {
                offsetX = 0.0f;
            }
            canvas.translate(offsetX / 2f, 0.0f);
        }
        drawable = compoundDrawables[1];
        if (drawable != null) {
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            // Uses one line's height from font metrics, so vertical centring assumes single-line
            // text.
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            int drawablePadding = getCompoundDrawablePadding();
            float drawableHeight = drawable.getIntrinsicHeight();
            float bodyHeight = textHeight + drawableHeight + drawablePadding;
            float offsetY = getMeasuredHeight() - bodyHeight;
            if (!(offsetY > 0.0f)) {
                offsetY = 0.0f;
            }
            // setPadding replaces all four paddings, so left and right padding become zero here.
            setPadding(0, 0, 0, (int) offsetY);
            canvas.translate(0.0f, offsetY / 2f);
        }
        drawable = compoundDrawables[2];
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            float drawableWidth = drawable.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            float offsetX = getMeasuredWidth() - bodyWidth;
            if (!(offsetX > 0.0f)) {
                offsetX = 0.0f;
            }
            // Same horizontal calculation as the left case, with the spare width also set as right
            // padding.
            setPadding(0, 0, (int) offsetX, 0);
            canvas.translate(offsetX / 2f, 0.0f);
        }
        drawable = compoundDrawables[3];
        if (drawable != null) {
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            int drawablePadding = getCompoundDrawablePadding();
            float drawableHeight = drawable.getIntrinsicHeight();
            float bodyHeight = textHeight + drawableHeight + drawablePadding;
            float offsetY = getMeasuredHeight() - bodyHeight;
            if (!(offsetY > 0.0f)) {
                offsetY = 0.0f;
            }
            setPadding(0, 0, 0, (int) offsetY);
            canvas.translate(0.0f, offsetY / 2f);
        }
        super.onDraw(canvas);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context) {
        this(context, null, 0, 6, null);
    }
}
