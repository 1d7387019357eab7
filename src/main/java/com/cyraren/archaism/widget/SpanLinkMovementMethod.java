/*
 * A TextView movement method that tracks one pressed ClickableSpan per gesture. ACTION_DOWN finds
 * the span under the finger, marks it pressed and selects its text. ACTION_MOVE lets go of it when
 * the finger reaches a different span, and ACTION_UP fires onClick on the span still held. Any
 * other action unpresses the span without a click. A TouchSpanView is told through setTouchSpanHit
 * whether a span is involved. When no span holds the event it goes to Touch.onTouchEvent for
 * scrolling. Companion.getInstance() gives the shared instance.
 */
package com.cyraren.archaism.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import unnamed.ActionCallback;
import unnamed.PressableSpan;
import unnamed.TouchSpanView;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpanLinkMovementMethod extends LinkMovementMethod {
    public static final Companion Companion = new Companion(null);
    /**
     * Set on ACTION_DOWN, then cleared on ACTION_UP or when a move reaches another span.
     */
    public ClickableSpan pressedSpan;
    /**
     * Holds the shared instance that Companion.getInstance() takes from getValue() and casts to
     * MovementMethod.
     */
    public static final Lazy lazyMovementMethod;

    static {
        lazyMovementMethod = kotlin.LazyKt.lazy(new ActionCallback(21));
    }

    /**
     * Turns the touch point into layout coordinates by removing the total padding and adding the
     * scroll offset. It then picks the line by y and the character offset by x.
     */
    public static ClickableSpan findClickableSpan(TextView view, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= view.getTotalPaddingLeft();
        y -= view.getTotalPaddingTop();
        x += view.getScrollX();
        y += view.getScrollY();
        Layout layout = view.getLayout();
        int line = layout.getLineForVertical(y);
        float horizontal = x;
        try {
            int offset = layout.getOffsetForHorizontal(line, horizontal);
            // Touches beside the text of the line hit no span
            if (horizontal < layout.getLineLeft(line) || horizontal > layout.getLineRight(line)) {
                offset = -1;
            }
            // An empty range at the offset returns the spans that cover it; when several overlap,
            // only the first one returned is used.
            ClickableSpan[] spans = spannable.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length != 0) {
                return spans[0];
            }
        } catch (Throwable e) {
        }
        // Exceptions thrown inside the try are swallowed and count as a miss.
        return null;
    }

    @Override
    public final boolean onTouchEvent(TextView view, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        boolean handled;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                ClickableSpan span = pressedSpan;
                if (span != null) {
                    if (span instanceof PressableSpan) {
                        ((PressableSpan) span).pressed = false;
                    }
                    // pressed is cleared before onClick runs.
                    span.onClick(view);
                }
                // A tap that held no span is not handled, so it falls through to Touch.
                handled = pressedSpan != null;
                pressedSpan = null;
                Selection.removeSelection(spannable);
                if (view instanceof TouchSpanView) {
                    ((TouchSpanView) view).setTouchSpanHit(handled);
                }
            } else if (action != MotionEvent.ACTION_MOVE) {
                // Actions other than down, up and move, such as ACTION_CANCEL, unpress the span
                // without a click and always leave the event to Touch.
                ClickableSpan span = pressedSpan;
                if (span instanceof PressableSpan) {
                    ((PressableSpan) span).pressed = false;
                }
                boolean hit = span != null;
                if (view instanceof TouchSpanView) {
                    ((TouchSpanView) view).setTouchSpanHit(hit);
                }
                Selection.removeSelection(spannable);
                handled = false;
            } else {
                // Moving onto another span releases the pressed one
                ClickableSpan span = findClickableSpan(view, spannable, event);
                // Moving over plain text or inside the same span keeps the press. Only a different
                // span drops it, and nothing is pressed again until the next ACTION_DOWN.
                if (span != null && !span.equals(pressedSpan)) {
                    ClickableSpan previous = pressedSpan;
                    if (previous instanceof PressableSpan) {
                        ((PressableSpan) previous).pressed = false;
                    }
                    pressedSpan = null;
                    Selection.removeSelection(spannable);
                }
                boolean hit = pressedSpan != null;
                if (view instanceof TouchSpanView) {
                    ((TouchSpanView) view).setTouchSpanHit(hit);
                }
                handled = pressedSpan != null;
            }
        } else {
            ClickableSpan span = findClickableSpan(view, spannable, event);
            pressedSpan = span;
            if (span != null) {
                if (span instanceof PressableSpan) {
                    ((PressableSpan) span).pressed = true;
                }
                // The whole range of the span is selected, so its text shows as selected while
                // pressed.
                Selection.setSelection(spannable, spannable.getSpanStart(span), spannable.getSpanEnd(span));
            }
            boolean hit = pressedSpan != null;
            if (view instanceof TouchSpanView) {
                ((TouchSpanView) view).setTouchSpanHit(hit);
            }
            handled = pressedSpan != null;
        }
        // Touch.onTouchEvent is skipped whenever a span holds the gesture.
        return handled || Touch.onTouchEvent(view, spannable, event);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static MovementMethod getInstance() {
            return (MovementMethod) SpanLinkMovementMethod.lazyMovementMethod.getValue();
        }
    }
}
