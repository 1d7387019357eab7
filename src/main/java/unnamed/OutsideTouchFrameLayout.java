/*
 * Content frame that gives its PopupController the first say on key events and closes panel 0 when
 * a press lands outside its bounds.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.content.ContextCompat;

public class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final PopupController host;
    public OutsideTouchFrameLayout(PopupController host, Context context) {
        super(context);
        this.host = host;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Normal dispatch runs only when the host returns false.
        return this.host.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds (with a 5px slop) closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                // For a 100px-wide view, x = 106 closes the panel and x = 105 does not; returning
                // true consumes the press.
                this.host.closePanel(this.host.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), i));
    }
}
