/*
 * Draws and measures its text run with a bold version of the paint's typeface when applyBold is
 * set, and lets subclasses paint extra content through drawSpan. Both draw and getSize put the
 * bold typeface into the shared Paint. They put the previous typeface back before returning, so
 * measuring and drawing use the same font and later spans see the paint unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * 加粗文字绘制 [ReplacementSpan]
 */
public abstract class BoldReplacementSpan extends ReplacementSpan {

    public final boolean applyBold;

    public BoldReplacementSpan(boolean applyBold) {
        super();
        this.applyBold = applyBold;
    }

    public abstract void drawSpan(Canvas canvas, CharSequence text, int start, int end, float x, float baseline, Paint paint);

    /**
     * Identity cache: boldTypeface was made from cachedTypeface, so Typeface.create runs only when
     * the paint's typeface object changes.
     */
    public Typeface cachedTypeface;
    public Typeface boldTypeface;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Typeface saved;
        if(!applyBold){
            saved = null;
        }else{
            saved = paint.getTypeface();
            if(saved != cachedTypeface){
                cachedTypeface = saved;
                boldTypeface = Typeface.create(saved, Typeface.BOLD);
            }
            paint.setTypeface(boldTypeface);
        }
        float baseline = (float) y;
        // drawSpan runs before drawText at baseline y, so anything the subclass paints lies
        // beneath the text.
        drawSpan(canvas, text, start, end, x, baseline, paint);
        String str = text.subSequence(start, end).toString();
        canvas.drawText(str, x, baseline, paint);
        if(applyBold){
            paint.setTypeface(saved);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Typeface saved;
        if(!applyBold){
            saved = null;
        }else{
            saved = paint.getTypeface();
            if(saved != cachedTypeface){
                cachedTypeface = saved;
                boldTypeface = Typeface.create(saved, Typeface.BOLD);
            }
            paint.setTypeface(boldTypeface);
        }
        String str = text.subSequence(start, end).toString();
        float width = paint.measureText(str);
        // Rounded up so the reserved width never clips the text; for example, 10.2 px becomes 11.
        int iWidth = (int) ((float) Math.ceil(width));
        if(fm != null) {
            paint.getFontMetricsInt(fm);
        }
        if(applyBold){
            paint.setTypeface(saved);
        }
        return iWidth;
    }
}
