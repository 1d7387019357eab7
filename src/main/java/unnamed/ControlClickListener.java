/*
 * Click listener of CourseVideoPlayerView's control buttons; kind picks the button: 0/2 seek back
 * and 1/3 seek forward (normal/fullscreen), 4/6 play-pause, 5/7 fullscreen toggle, 8/9 skip
 * (the view's skip listener, when one is set).
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.course.CourseVideoPlayerView;

import kotlin.jvm.functions.Function0;

public final class ControlClickListener implements View.OnClickListener {
    public final CourseVideoPlayerView view;
    public final int kind;

    public ControlClickListener(CourseVideoPlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
            case 2:
                this.view.seekBackward();
                return;
            case 1:
            case 3:
                this.view.seekForward();
                return;
            case 4:
            case 6:
                this.view.togglePlayPause();
                return;
            case 5:
            case 7:
                // enterFullscreen toggles: in fullscreen it leaves it
                this.view.enterFullscreen();
                return;
            default:
                Function0 listener = this.view.onSkipListener;
                if (listener != null) {
                    listener.invoke();
                }
                return;
        }
    }
}
