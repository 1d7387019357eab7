/*
 * Draws three filled dots in a row, centred in the view, and tints whichever dot the current phase
 * falls on, blending it from the base colour toward the highlight colour. phase alone decides the
 * colours. stopAnimation cancels any animator, resets phase to 0 and redraws, and detaching from
 * the window calls it.
 */
package com.cyraren.archaism.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyraren.archaism.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * 三个圆点的加载指示器，按 [phase] 把对应圆点从底色渐变到高亮色。
 */
public final class LoadingDotsView extends View {
    public static final int DEFAULT_PHASE = 0;
    /**
     * Only phase modulo 3 matters: dot i is tinted while phase lies between i and i + 1.
     */
    public float phase;
    public ValueAnimator animator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int baseColor = Color.parseColor("#4D866954");
    public final int highlightColor;
    public final float dotRadius = 5.0F;
    public final float dotGap = 10.0F;

    public LoadingDotsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        highlightColor = context.getColor(R.color.highlight);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(baseColor);
    }

    public LoadingDotsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask clears attrs, bit 4 zeroes defStyleAttr, and marker is unused.
     */
    public LoadingDotsView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LoadingDotsView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public final void stopAnimation() {
        ValueAnimator current = animator;
        if (current != null) {
            current.cancel();
        }
        animator = null;
        // At phase 0 every dot computes fraction 0 or 2, so all three are drawn in the base
        // colour.
        phase = 0.0F;
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2.0F;
        // The row is 2 gaps plus 3 diameters, 20 + 30 = 50 px. A 100 px wide view gives startX
        // (100 - 50) / 2 + 5 = 30, so the centres fall at 30, 50 and 70.
        float startX = (getWidth() - (dotGap * 2.0F + dotRadius * 2.0F * 3.0F)) / 2.0F + dotRadius;
        for (int i = 0; i < 3; i++) {
            float centerX = (dotRadius * 2.0F + dotGap) * i + startX;
            // How far phase has moved past this dot, wrapped into [0, 3). For phase 0.5, dot 0
            // gets 0.5 and is blended halfway, dot 1 gets 2.5 and dot 2 gets 1.5, so both stay the
            // base colour.
            float fraction = (phase % 3.0F - i + 3.0F) % 3.0F;
            int color = baseColor;
            // 只在 [0, 1] 区间内从底色插值到高亮色
            if (0.0 <= fraction && fraction <= 1.0) {
                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // Each channel is base + (highlight - base) * fraction, truncated to an int, so
                // fraction 1 gives exactly the highlight colour.
                color = Color.argb((int) ((Color.alpha(highlightColor) - alpha) * fraction + alpha),
                        (int) ((Color.red(highlightColor) - red) * fraction + red),
                        (int) ((Color.green(highlightColor) - green) * fraction + green),
                        (int) ((Color.blue(highlightColor) - blue) * fraction + blue));
            }
            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, dotRadius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 50 x 10 raw pixels with no density scaling; resolveSize keeps an exact size
        // from the parent and caps the size at an AT_MOST limit.
        setMeasuredDimension(View.resolveSize((int) (dotGap * 2.0F + dotRadius * 2.0F * 3.0F), widthMeasureSpec),
                View.resolveSize((int) (dotRadius * 2.0F), heightMeasureSpec));
    }
}
