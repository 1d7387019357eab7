/*
 * Draws a row of round-capped vertical bars across the middle half of the padded width, with each
 * bar's half-height following a sine wave whose size comes from a sample value. setValue turns the
 * sample into an amplitude using the height recorded by onSizeChanged. onDraw reads the width,
 * height and amplitude to lay out the bars around the vertical center.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyraren.archaism.R;

import unnamed.BundleUtils;
import unnamed.ColorResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VoiceRecordingView extends View {

    public static final int PHASE;

    static {
        PHASE = 0;
        new Companion(null);
    }

    public int width;
    public int height;
    public float amplitude;
    public final float frequency;
    public final float strokeWidth;
    public final float lineSpacing;
    public final Lazy lazyPaint;

    public VoiceRecordingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.amplitude = 10.0f;
        this.frequency = 1.0f;
        this.strokeWidth = BundleUtils.intDpToPxFloat(4);
        this.lineSpacing = BundleUtils.intDpToPxFloat(4);
        this.lazyPaint = LazyKt.lazy(
            () -> new Paint()
        );

        // The bars are drawn as lines, so their shape comes from the stroke width and round cap;
        // the fill style does not affect them.
        getPaint().setAntiAlias(true);
        getPaint().setFilterBitmap(true);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setStrokeCap(Paint.Cap.ROUND);
        getPaint().setStrokeWidth(this.strokeWidth);
        getPaint().setColor(ColorResources.getColor(R.color.highlight));
    }

    public VoiceRecordingView(Context context) {
        this(context, null, 0);
    }

    public VoiceRecordingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final Paint getPaint() {
        return (Paint) this.lazyPaint.getValue();
    }

    public final void setValue(int i) {
        // Amplitude scales with the last recorded view height: a value of 16339 on a 100px view
        // gives 0.5 × 100 × 2 = 100. Before the first size change the height is 0, so any value
        // yields 0.
        this.amplitude = (i / 32678.0f) * this.height * 2.0f;
        invalidate();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int i = (this.width - paddingStart) - paddingEnd;
        // The origin moves to the left padding and to the vertical middle of the padded area, so
        // bars reach equally up and down from y 0.
        canvas.translate(
            paddingStart,
            ((this.height - paddingTop) - paddingBottom) / 2 + paddingTop
        );
        int i2 = i / 2;
        int i3 = i2 / 2;
        // Vertical bars whose half-heights follow a sine wave scaled by the amplitude.
        for (int i4 = 0; i4 < i2 - 1; i4++) {
            float f = i3 + ((this.lineSpacing + this.strokeWidth) * i4);
            if (f >= i2 + i3) {
                return;
            }
            // The phase advances 4π across half the content width and is shifted by −π/2, so the
            // first bar sits at the wave's minimum; with the default amplitude of 10, its
            // half-height is −10 + 10 = 0.
            double sin = this.amplitude * Math.sin(
                ((((Math.PI * 4) / i2) * i4 * this.frequency) + (0 * 1.0d)) - (Math.PI / 2)
            );
            float f2 = (float) (sin + 10);
            canvas.drawLine(
                f,
                -f2,
                f,
                f2,
                getPaint()
            );
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
        }
    }
}
