/*
 * Clickable span with a pressed state: SpanLinkMovementMethod sets pressed on ACTION_DOWN and
 * clears it when the gesture ends or moves to another span.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class PressableSpan extends ClickableSpan {
    public boolean pressed;
}
