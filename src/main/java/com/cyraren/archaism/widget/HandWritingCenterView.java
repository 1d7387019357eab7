/*
 * Draws the current text large and centred both ways, in a bold font with a translucent colour; an
 * empty string draws nothing.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.cyraren.archaism.R;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HandWritingCenterView extends View {
    public String text;
    public final Paint paint;

    public HandWritingCenterView(Context context) {
        this(context, null,0, 6, null);
    }

    public HandWritingCenterView(Context context, AttributeSet attrs) {
        this(context, attrs,0, 4, null);
    }

    public HandWritingCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.parseColor("#33333333"));
        p.setTextAlign(Paint.Align.CENTER);
        float scaledDensity = getResources().getDisplayMetrics().density;
        p.setTextSize(230f * scaledDensity);

        // If the font fails to load, the error is ignored and the paint keeps its default
        // typeface.
        try {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.default_font_bold);
            p.setTypeface(typeface);
        } catch (Exception ignored) {
        }
        this.paint = p;
        this.text = "";
    }

    public HandWritingCenterView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.text.length() == 0) return;

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float fm = paint.descent() + paint.ascent(); // baseline = center - (fm / 2) - 40
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the glyph box, which is then lifted 40 px; with ascent -200 and descent 50,
        // the baseline is cy + 75 - 40 = cy + 35.
        float baseline = cy - fm / 2f - 40f;

        canvas.drawText(this.text, cx, baseline, paint);
    }

    /**
     * Must not be null, since onDraw calls length() on it; invalidate schedules the redraw.
     */
    public final void setText(String text) {
        this.text = text;
        invalidate();
    }
}
