/*
 * Draws a vertical bar whose top is rounded into a half circle and whose bottom is square, filled
 * from the bottom in proportion to progress over max, with optional title lines, custom text lines
 * and a rounded percentage label. The setters store a value and invalidate. onDraw rebuilds the
 * shape, paints the track, clips to the same shape for the fill, then draws the three text groups
 * in turn. One Paint is shared by all of them, so each group sets its own color and text size
 * before drawing. When the title sits at the bottom, its position limits how low the other labels
 * may go.
 */
package com.cyraren.archaism.widget;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyraren.archaism.R;

import java.util.List;

import unnamed.BundleUtils;
import androidx.core.content.res.ResourcesCompat;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;

public final class VerticalProgressBar extends View {

    public final Paint paint;
    public final Path progressPath;
    public final Path clipPath;
    public float progress;
    public float max;
    public int progressColor;
    public int progressBackgroundColor;
    public boolean showProgressText;
    public float progressTextSize;
    public int progressTextColor;
    public boolean customBottom;
    public String titleText;
    public final boolean titleAtBottom;
    public String customText;
    public float customTextSize;
    public final float titleTextSize;
    public final int customTextColor;
    public final int titleTextColor;

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPath = new Path();
        this.clipPath = new Path();
        this.max = 100f;
        this.progressColor = Color.parseColor("#FFC6A892");
        this.progressBackgroundColor = Color.parseColor("#1AC6A892");
        this.showProgressText = true;
        this.progressTextSize = BundleUtils.dpToPx(11.0f);
        // The progress and custom text colors copy the progress color only at construction, so a
        // later setProgressColor leaves both text colors as they were.
        this.progressTextColor = this.progressColor;
        this.customText = "";
        this.customTextSize = BundleUtils.dpToPx(11.0f);
        this.customTextColor = this.progressColor;
        this.titleText = "";
        // Title size is 12 scaled pixels from the system display metrics, rounded to a whole
        // pixel; a scaledDensity of 2.75 gives 33 + 0.5 = 33.5, truncated to 33.
        this.titleTextSize = (int) (12 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
        this.titleTextColor = Color.parseColor("#FF4F2D28");

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextSize(this.progressTextSize);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.default_font_bold
            )
        );
        // Styled attribute indexes 0, 1 and 2 are read as showProgressText (default true), the
        // title text (null becomes empty) and titleAtBottom (default false), and the array is
        // recycled once they are read.
        TypedArray typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalProgressBar,
            0,
            0
        );
        this.showProgressText = typedArray.getBoolean(0, true);
        String string = typedArray.getString(1);
        this.titleText = string != null ? string : "";
        this.titleAtBottom = typedArray.getBoolean(2, false);
        typedArray.recycle();
    }

    public VerticalProgressBar(Context context) {
        this(context, null, 0);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void setProgress(float f) {
        // Progress is clamped to 0..max using the max at call time. setMax does not re-clamp it
        // later, so any fill taller than the view is cut off by the clip in onDraw.
        this.progress = RangesKt.coerceIn(f, 0f, this.max);
        invalidate();
    }

    public final void setMax(float f) {
        this.max = f;
        invalidate();
    }

    public final void setProgressColor(int i) {
        this.progressColor = i;
        invalidate();
    }

    public final void setProgressBackgroundColor(int i) {
        this.progressBackgroundColor = i;
        invalidate();
    }

    public final void setShowProgressText(boolean z) {
        this.showProgressText = z;
        invalidate();
    }

    public final void setProgressTextSize(float f) {
        // Takes dp and converts it to pixels, and puts the size on the shared paint right away;
        // setCustomTextSize also takes dp.
        this.progressTextSize = BundleUtils.dpToPx(f);
        this.paint.setTextSize(this.progressTextSize);
        invalidate();
    }

    public final void setProgressTextColor(int i) {
        this.progressTextColor = i;
        invalidate();
    }

    public final void setTitleText(String str) {
        this.titleText = str;
        invalidate();
    }

    public final void setCustomText(String str) {
        this.customText = str;
        invalidate();
    }

    public final void setCustomTextSize(float f) {
        this.customTextSize = BundleUtils.dpToPx(f);
        invalidate();
    }

    public final void setIsCustomBottom(boolean z) {
        this.customBottom = z;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.progressPath.reset();
        Path progressPath = new Path();
        // The radii array holds x,y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. Only the top two get half the width, so a 40px-wide bar has a 20px
        // half-circle cap and a square base.
        progressPath.addRoundRect(
            new RectF(
                0,
                0,
                getWidth(),
                getHeight()
            ),
            new float[] {
                getWidth() / 2f,
                getWidth() / 2f,
                getWidth() / 2f,
                getWidth() / 2f,
                0f,
                0f,
                0f,
                0f
            },
            Path.Direction.CW
        );
        this.progressPath.set(progressPath);

        // The track is painted over the whole shape in the background color before the fill goes
        // on top.
        this.paint.setColor(this.progressBackgroundColor);
        canvas.drawPath(
            this.progressPath,
            this.paint
        );

        int save = canvas.save();
        this.clipPath.reset();
        Path clipPath = new Path();
        clipPath.addRoundRect(
            new RectF(
                0,
                0,
                getWidth(),
                getHeight()
            ),
            new float[] {
                getWidth() / 2f,
                getWidth() / 2f,
                getWidth() / 2f,
                getWidth() / 2f,
                0f,
                0f,
                0f,
                0f
            },
            Path.Direction.CW
        );
        this.clipPath.set(clipPath);
        // Clipping to the same shape keeps the square fill rectangle inside the rounded cap. The
        // save/restore pair removes the clip before any text is drawn, so labels can extend past
        // the shape.
        canvas.clipPath(this.clipPath);

        this.paint.setColor(this.progressColor);
        // The fill height in pixels grows from the bottom: progress 30 of max 100 on a 200px view
        // gives 60, so the rectangle runs from y 140 to 200.
        float height = (this.progress / this.max) * getHeight();
        canvas.drawRect(
            0f,
            getHeight() - height,
            getWidth(),
            getHeight(),
            this.paint
        );

        canvas.restoreToCount(save);

        // Space reserved at the bottom when the title is drawn there.
        float titleBlockHeight;
        // The title block is measured only for a non-empty bottom title, as line count times the
        // paint's ascent-to-descent height plus 8dp. The paint is given the title size before it
        // is measured. Two lines at 16px reserve 32px
        // plus 8dp.
        if (!this.titleAtBottom || this.titleText.length() <= 0) {
            titleBlockHeight = 0f;
        } else {
            List titleLines = StringsKt.split(this.titleText, new String[] {
                    "\n"
                }, false, 0);
            this.paint.setTextSize(this.titleTextSize);
            Paint.FontMetrics fm = this.paint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            titleBlockHeight = (lineHeight * titleLines.size()) + BundleUtils.dpToPx(8.0f);
        }

        if (this.titleText.length() > 0) {
            this.paint.setColor(this.titleTextColor);
            this.paint.setTextSize(this.titleTextSize);
            List titleLines2 = StringsKt.split(this.titleText, new String[] {
                    "\n"
                }, false, 0);
            Paint.FontMetrics fm2 = this.paint.getFontMetrics();
            float lineHeight2 = fm2.descent - fm2.ascent;
            // startY is the baseline of the last title line: 8dp above the bottom edge for a
            // bottom title, otherwise a negative y above the top edge.
            float startY = this.titleAtBottom ? (getHeight() - BundleUtils.dpToPx(8.0f)) : BundleUtils.intDpToPx(-10);
            int i = 0;
            for (Object item : titleLines2) {
                int i2 = i + 1;
                // This check trips only if the index counter wraps past the int range.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                // Lines stack upward from startY, and every line except the last moves down by the
                // descent. With 3 lines, line height 16 and descent 4, the baselines are
                // startY-28, startY-12 and startY.
                float y = startY - (((titleLines2.size() - 1) - i) * lineHeight2);
                if (i != titleLines2.size() - 1) {
                    y += fm2.descent;
                }
                canvas.drawText(line, getWidth() / 2f, y, this.paint);
                i = i2;
            }
        }

        if (this.customText.length() > 0) {
            this.paint.setColor(this.customTextColor);
            this.paint.setTextSize(this.customTextSize);
            List customLines = StringsKt.split(this.customText, new String[] {
                    "\n"
                }, false, 0);
            Paint.FontMetrics fm3 = this.paint.getFontMetrics();
            float lineHeight3 = fm3.descent - fm3.ascent;
            // Custom text sits half its size above the top of the fill. When customBottom is set,
            // it sits below the view's bottom edge by 6dp plus its size instead.
            float startY2 = this.customBottom ? (getHeight() + BundleUtils.dpToPx(6.0f) + this.customTextSize) : ((getHeight() - height) - (this.customTextSize / 2f));
            // A custom label that follows the fill is pushed up so its last baseline is no lower
            // than the top of the bottom title block, which keeps the two from overlapping.
            if (this.titleAtBottom && titleBlockHeight > 0f && !this.customBottom && startY2 > getHeight() - titleBlockHeight) {
                startY2 = getHeight() - titleBlockHeight;
            }
            int i3 = 0;
            for (Object item2 : customLines) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line2 = (String) item2;
                float y2 = startY2 - (((customLines.size() - 1) - i3) * lineHeight3);
                if (i3 != customLines.size() - 1) {
                    y2 += fm3.descent;
                }
                canvas.drawText(line2, getWidth() / 2f, y2, this.paint);
                i3 = i4;
            }
        }

        // The percentage label is hidden at zero progress. Otherwise progress/max is scaled to 100
        // and rounded, so 2.5 of 10 shows 25. Its baseline follows the fill top and has the same
        // title-block limit as the custom text.
        if (this.showProgressText && this.progress > 0f) {
            this.paint.setColor(this.progressTextColor);
            this.paint.setTextSize(this.progressTextSize);
            String progressValue = String.valueOf(MathKt.roundToInt((this.progress / this.max) * 100));
            float textY = (getHeight() - height) - (this.progressTextSize / 2f);
            if (this.titleAtBottom && titleBlockHeight > 0f && textY > getHeight() - titleBlockHeight) {
                textY = getHeight() - titleBlockHeight;
            }
            canvas.drawText(
                progressValue,
                getWidth() / 2f,
                textY,
                this.paint
            );
        }
    }
}
