/*
 * Caches the width and ascent height of a string measured with its own TextPaint, and clears dirty
 * once it has measured. The FontDrawable owner is held only weakly.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextLayoutMeasurer {
    public final TextPaint paint = new TextPaint(1);
    public float textHeight;
    public float textWidth;
    public TextLayout layout;
    public final TypefaceCallbackAdapter spanState = new TypefaceCallbackAdapter(this);
    public boolean dirty = true;
    public WeakReference owner = new WeakReference<>(null);

    public TextLayoutMeasurer(FontDrawable fontDrawable) {
        this.owner = new WeakReference<>(fontDrawable);
    }

    public final void measureText(String str) {
        this.textWidth = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        // Height is the absolute font ascent, with no descent added. A null string gives 0 for
        // both width and height.
        this.textHeight = str != null ? Math.abs(this.paint.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }
}
