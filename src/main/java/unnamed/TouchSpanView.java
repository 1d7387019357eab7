/*
 * A view that SpanLinkMovementMethod tells whether the current touch hit a clickable span.
 */
package unnamed;

public interface TouchSpanView {
    void setTouchSpanHit(boolean hit);
}
