/*
 * Emphasis dots: a small dot under each character of the range (the dot marks of a question's
 * text, ClickBinder2.applyDotSpan), drawn beneath the text like WavyUnderlineSpan's wave.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DotMarkSpan extends BoldReplacementSpan {
    public DotMarkSpan(boolean applyBold) {
        super(applyBold);
    }

    @Override
    public void drawSpan(Canvas canvas, CharSequence text, int start, int end, float x, float baseline, Paint paint) {
        float radius = paint.getTextSize() / 14f;
        float y = baseline + paint.descent() + radius;
        float left = x;
        for (int i = start; i < end; i++) {
            float width = paint.measureText(text, i, i + 1);
            canvas.drawCircle(left + width / 2f, y, radius, paint);
            left += width;
        }
    }
}
