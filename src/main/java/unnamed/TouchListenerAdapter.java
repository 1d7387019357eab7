/*
 * Routes touch events to one of four targets chosen by eventType. Only case 0 returns true and
 * consumes the event. The other cases return false, so the view still runs its own touch handling.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.cyraren.archaism.course.CourseVideoPlayerView;

public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int eventType;
    public final Object target;

    public TouchListenerAdapter(int i, Object obj) {
        this.eventType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        int i = this.eventType;
        Object obj = this.target;
        switch (i) {
            case 0:
                CourseVideoPlayerView.handleTouch((CourseVideoPlayerView) obj, motionEvent);
                break;
            case 1:
                TapGestureHandler tapGestureHandler = (TapGestureHandler) obj;
                // Action 1 is MotionEvent.ACTION_UP. If the previous tap was more than 300 ms ago,
                // or its time lies in the future, tapPending is cleared before handleTap runs. For
                // example, taps 200 ms apart leave it true, while taps 400 ms apart clear it. It
                // is then set true again and the tap time recorded.
                if (motionEvent.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long j = uptimeMillis - tapGestureHandler.lastTapTime;
                    if (j < 0 || j > 300) {
                        tapGestureHandler.tapPending = false;
                    }
                    tapGestureHandler.handleTap();
                    tapGestureHandler.tapPending = true;
                    tapGestureHandler.lastTapTime = SystemClock.uptimeMillis();
                }
                z = false;
                break;
            case 2:
                PoemCardView2 poemCardView2 = (PoemCardView2) obj;
                int i2 = PoemCardView2.INITIAL_STATE;
                // On ACTION_UP the card forwards the touch as a click on its play button.
                if (motionEvent.getAction() == 1) {
                    poemCardView2.binding.playButton.performClick();
                }
                z = false;
                break;
            default:
                SearchView searchView = (SearchView) obj;
                int i3 = SearchView.G;
                if (searchView.g()) {
                    searchView.k.clearFocus();
                }
                z = false;
                break;
        }
        return z;
    }
}
