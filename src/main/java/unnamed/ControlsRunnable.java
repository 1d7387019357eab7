/*
 * Runnables of CourseVideoPlayerView: kind 0 hides the control panel (posted after the view is
 * put under shell control), kind 1 hides the brightness/volume indicator (posted 800 ms after a
 * touch on the tap layer ends).
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.course.CourseVideoPlayerView;

public final class ControlsRunnable implements Runnable {
    public final CourseVideoPlayerView view;
    public final int kind;

    public ControlsRunnable(CourseVideoPlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            CourseVideoPlayerView.hideControlPanel(this.view);
        } else {
            this.view.binding.gestureIndicator.setVisibility(View.GONE);
        }
    }
}
