/*
 * Text span that draws and measures with one fixed typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super();
        // getClass() on a null typeface throws, so the span never holds null.
        typeface.getClass();
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        p.getClass();
        p.setTypeface(this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        p.getClass();
        // Setting the typeface for measuring too keeps layout widths in line with the drawn
        // glyphs.
        p.setTypeface(this.typeface);
    }
}
