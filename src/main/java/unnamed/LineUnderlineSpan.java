/*
 * A straight underline under the range (the underlined marks of a question's text,
 * ClickBinder2.applyUnderlineSpan), drawn beneath the text like WavyUnderlineSpan's wave.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class LineUnderlineSpan extends BoldReplacementSpan {
    public LineUnderlineSpan(boolean applyBold) {
        super(applyBold);
    }

    @Override
    public void drawSpan(Canvas canvas, CharSequence text, int start, int end, float x, float baseline, Paint paint) {
        float width = paint.measureText(text, start, end);
        float y = baseline + paint.descent();
        canvas.drawLine(x, y, x + width, y, paint);
    }
}
