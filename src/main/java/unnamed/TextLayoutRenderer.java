/*
 * Draws on a Canvas either the prebuilt text layouts or a bitmap, depending on the flag. In text
 * mode both textLayout and outlineLayout must be set. The canvas is shifted by offsetX and
 * offsetY, an optional background is filled, one of four effect styles is applied through the
 * shared textPaint, the main layout is drawn and the shadow is then cleared. Stroke width, shadow
 * radius and shadow offset are fixed at construction from screen density. The layouts, bitmap and
 * bounds are public fields that callers set before draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

// Draws either a text layout with an optional background and edge effect, or a bitmap into its bounds.
public final class TextLayoutRenderer {
    public int gravity;
    public CharSequence text;
    public int textColor;
    public Layout.Alignment alignment;
    public int lineHeight;

    public int outlineColor;
    public int paddingLeft;
    public int paddingTop;
    public int backgroundColor;
    public int maxWidth;
    public int maxHeight;

    public float alpha;
    public float scaleX;
    public float scaleY;
    public float left;
    public float top;

    public float letterSpacing;
    public Rect imageBounds;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public int padding;
    public int offsetX;
    public int offsetY;

    public Bitmap image;
    public int effectStyle;
    public int outlineWidth;
    public int maxLines;

    public float textSize;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final Paint backgroundPaint;
    public final TextPaint textPaint;
    public final Paint imagePaint;

    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;

    public void draw(Canvas canvas,boolean isTextLayout) {
       StaticLayout textLayout;
       StaticLayout outlineLayout;
       Paint bg;
        Rect imageBounds;
        Bitmap image;
        if (isTextLayout) {
            textLayout = this.textLayout;
            outlineLayout = this.outlineLayout;

            // If either layout is null, nothing is drawn and the canvas stays unchanged.
            if (textLayout != null && outlineLayout != null) {
                // restoreToCount undoes the translate, so the offset does not carry over into
                // later drawing on the same canvas.
                int saveCount = canvas.save();
                canvas.translate((float)this.offsetX, (float)this.offsetY);

                // The background is painted only when the alpha byte of backgroundColor is
                // nonzero. The rectangle reaches padding pixels past the layout on the left and
                // right, but not above or below it.
                if (Color.alpha(this.backgroundColor) > 0) {
                    int backgroundColor = this.backgroundColor;
                    bg = this.backgroundPaint;
                    bg.setColor(backgroundColor);
                    canvas.drawRect(-this.padding, 0, textLayout.getWidth() + this.padding, textLayout.getHeight(), bg);
                }

                switch (this.effectStyle) {
                    case 1: {
                        // Style 1 turns textPaint into a round-joined stroke of strokeWidth in
                        // outlineColor and draws outlineLayout before the main text goes on top.
                        this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                        this.textPaint.setStrokeWidth(this.strokeWidth);
                        this.textPaint.setColor(this.outlineColor);
                        this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        StaticLayout outline_layout = this.outlineLayout;
                        outline_layout.draw(canvas);
                        break;
                    }
                    case 2: {
                        // Style 2 only sets a shadow, which stays on textPaint for the main text
                        // drawn below.
                        this.textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, outlineColor);

                        break;
                    }
                    case 3:
                    case 4:
                    {
                        // For example, a strokeWidth of 6 gives a radius of 6 and an offset of 3.
                        // outlineLayout is drawn with a shadow at (-3, -3), and the main text then
                        // gets one at (3, 3). Style 3 puts white up-left and outlineColor
                        // down-right; style 4 swaps the two.
                        float offset = shadowRadius / 2;
                        boolean isAtherOutside = effectStyle == 3;
                        int flureSunColor = isAtherOutside ? Color.WHITE : outlineColor;
                        int totalOuterShadowColor = isAtherOutside ? outlineColor : Color.WHITE;
                        this.textPaint.setColor(this.textColor);
                        this.textPaint.setStyle(Paint.Style.FILL);
                        this.textPaint.setShadowLayer(shadowRadius, -offset, -offset, flureSunColor);
                        this.outlineLayout.draw(canvas);
                        this.textPaint.setShadowLayer(shadowRadius, offset, offset, totalOuterShadowColor);

                        break;
                    }
                }

                // Color and FILL are reset here because style 1 left textPaint stroking in
                // outlineColor; any other effectStyle value draws only the plain text.
                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                textLayout.draw(canvas);

                // Clearing the shadow stops the shadow from styles 2 to 4 from carrying over to
                // the next draw call on the same paint.
                this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            Paint imagePaint = this.imagePaint;

            imageBounds = this.imageBounds;
            // Both imageBounds and image must be set, or getClass throws NullPointerException. The
            // null source rect draws the whole bitmap scaled into the bounds.
            imageBounds.getClass();
            image = this.image;
            image.getClass();
            canvas.drawBitmap(image, (Rect)null, imageBounds, imagePaint);

        }
    }


    public TextLayoutRenderer(Context context) {
        // Reads lineSpacingExtra and lineSpacingMultiplier from the theme, with defaults of 0 and
        // 1.0; recycle frees the TypedArray once both are read.
        TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.lineSpacingExtra = typedArray.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = typedArray.getFloat(1, 1.0f);
        typedArray.recycle();
        // This is 2dp rounded to whole pixels: at 480 dpi, 2 × 480 / 160 = 6.
        this.strokeWidth = Math.round(2.0f * context.getResources().getDisplayMetrics().densityDpi / 160.0f);
        // Shadow radius and shadow offset are both equal to strokeWidth.
        this.shadowOffset = (this.shadowRadius = this.strokeWidth);
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.imagePaint = new Paint();
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setFilterBitmap(true);
    }

}
