/*
 * Missing from the first commit; written from its caller (ProfileFragment, the about entry): one
 * touch listener for single tap, double tap and long press. A lift after a press shorter than
 * longPressTimeout is a tap; a second tap within doubleTapTimeout of the first is a double tap
 * (onDoubleTap), otherwise the first tap becomes a single tap (onClick) once that window has
 * passed. A press held for longPressTimeout is a long press (onLongPress with the view and the down
 * event) and ends the gesture. onDown receives the view and each down event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GestureTouchListener implements View.OnTouchListener {
    public final Function1 onDoubleTap;
    public final View view;
    public final Handler handler;
    public final Function2 onDown;
    public final int longPressTimeout;
    public final int doubleTapTimeout;
    public final Function2 onDoubleTapEvent;
    public final Function1 onClick;
    public final Function2 onLongPress;
    public boolean tapPending;
    public boolean longPressed;
    public MotionEvent downEvent;

    private final Runnable singleTap = new Runnable() {
        @Override
        public void run() {
            tapPending = false;
            onClick.invoke(view);
        }
    };

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            onLongPress.invoke(view, downEvent);
        }
    };

    public GestureTouchListener(Function1 onDoubleTap, View view, Handler handler, Function2 onDown, int longPressTimeout, int doubleTapTimeout, Function2 onDoubleTapEvent, Function1 onClick, Function2 onLongPress) {
        this.onDoubleTap = onDoubleTap;
        this.view = view;
        this.handler = handler;
        this.onDown = onDown;
        this.longPressTimeout = longPressTimeout;
        this.doubleTapTimeout = doubleTapTimeout;
        this.onDoubleTapEvent = onDoubleTapEvent;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.longPressed = false;
                this.downEvent = MotionEvent.obtain(event);
                this.onDown.invoke(v, event);
                this.handler.postDelayed(this.longPress, this.longPressTimeout);
                return true;
            case MotionEvent.ACTION_UP:
                this.handler.removeCallbacks(this.longPress);
                if (this.longPressed) {
                    return true;
                }
                if (this.tapPending) {
                    this.tapPending = false;
                    this.handler.removeCallbacks(this.singleTap);
                    this.onDoubleTapEvent.invoke(v, event);
                    this.onDoubleTap.invoke(v);
                } else {
                    this.tapPending = true;
                    this.handler.postDelayed(this.singleTap, this.doubleTapTimeout);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                this.handler.removeCallbacks(this.longPress);
                return true;
            default:
                return true;
        }
    }
}
