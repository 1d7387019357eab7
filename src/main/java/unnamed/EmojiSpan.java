/*
 * Draws one emoji glyph in place of a span of text and reports the glyph's width to the layout.
 * getSize scales the glyph to the surrounding line height and stores the width in measuredWidth,
 * which draw then uses for the background rectangle. draw picks a paint that carries the effects
 * of any other character styles on the text. It then renders two chars from the rasterizer's
 * shared char array using the rasterizer's typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

public final class EmojiSpan extends ReplacementSpan {

    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public TextPaint cachedPaint;
    /**
     * Holds -1 until getSize first runs, and afterwards the truncated scaled advance.
     */
    public short measuredWidth = -1;
    public float scale = 1.0F;


    public EmojiSpan(GlyphRasterizer rasterizer) {
        SupportUtils.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        TextPaint workPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] css = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // With no styles, or with only this span, the incoming paint is used directly.
            // Otherwise a copy is needed so the other styles can be applied without altering the
            // caller's paint.
            if (css.length == 0 || (css.length == 1 && css[0] == this)) {
                if (paint instanceof TextPaint) {
                    workPaint = (TextPaint) paint;
                }
            } else {
                // The TextPaint is created once and reused. It is reset from paint on every draw,
                // so styles from an earlier call do not carry over.
                workPaint = cachedPaint;
                if (workPaint == null) {
                    workPaint = new TextPaint();
                    cachedPaint = workPaint;
                }
                workPaint.set(paint);
                for (CharacterStyle cs : css) {
                    cs.updateDrawState(workPaint);
                }
            }
        } else if (paint instanceof TextPaint) {
            workPaint = (TextPaint) paint;
        }

        Paint drawPaint = workPaint != null ? workPaint : paint;
        // A nonzero background color fills the span's box from x to x plus measuredWidth. Color
        // and style are restored afterwards because drawPaint may be the caller's own paint.
        if (workPaint != null && workPaint.bgColor != 0) {
            float right = x + measuredWidth;
            int origColor = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(workPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(origColor);
        }

        EmojiRegistry.get().getClass();

        float _y = y;
        Typeface typeface = (Typeface) rasterizer.repo.typeface;
        Typeface oldTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars in the array, so index 3 draws chars 6 and 7.
        int offset = rasterizer.index * 2;
        canvas.drawText((char[]) rasterizer.repo.emojiCharArray, offset, 2, x, _y, drawPaint);
        drawPaint.setTypeface(oldTypeface);
    }

    @Override
    public final int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);
        int textLineHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent);
        float emLineHeight = textLineHeight;
        emLineHeight *= 1.0F;

        MetadataTable table0 = rasterizer.metadata();
        // Values come from metadata slots 14 and 12, and a missing slot reads as 0. Example:
        // ascent -32 and descent 8 give a line height of 40. Slot 14 holding 20 then gives scale
        // 2.0, and slot 12 holding 18 gives a width of 36.
        int o = table0.offset(14);
        int emWidth = o != 0 ? table0.buffer.getShort(o + table0.position) : 0;
        scale = emLineHeight / emWidth;

        MetadataTable table1 = rasterizer.metadata();
        int o1 = table1.offset(14);
        emWidth = o1 != 0 ? table1.buffer.getShort(o1 + table1.position) : 0;

        MetadataTable table2 = rasterizer.metadata();
        int o2 = table2.offset(12);
        short advance = o2 != 0 ? table2.buffer.getShort(o2 + table2.position) : 0;

        float w = advance * scale;

        measuredWidth = (short) w;

        // Copying the paint's own metrics means the emoji leaves the line height unchanged.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;

            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }

        return (short) w;
    }
}
