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
                CourseVideoPlayerView.onTapLayerTouch((CourseVideoPlayerView) obj, motionEvent);
                break;
            case 2:
                PoemCardView2 poemCardView2 = (PoemCardView2) obj;
                int i2 = PoemCardView2.INITIAL_STATE;
                // On ACTION_UP the card forwards the touch as a click on its play button.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    poemCardView2.binding.simpleReadAloud.performClick();
                }
                z = false;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }
}
