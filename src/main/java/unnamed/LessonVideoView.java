/*
 * Missing from the first commit (the obfuscated `e84`, base of ConfigurableView); written from its
 * callers: the phone video step of the three course players (CourseLessonFragment mode 10,
 * CoursePageFragment.showPracticeStep, PoemStudyFragment.showSkipView). The fragment adds it at
 * MATCH_PARENT size in place of the page, gives it a skip listener once, and hands it the lesson
 * title and video URL on every show; the activities' back handling asks it for its player
 * (getVideoPlayer) to leave fullscreen, and the fragments release that player in onDestroy.
 * It holds one CourseVideoPlayerView filling the view, as the tablet video page of
 * CoursePlayerBase does.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyraren.archaism.course.CourseVideoPlayerView;

import kotlin.jvm.functions.Function0;

public class LessonVideoView extends FrameLayout {
    public final CourseVideoPlayerView videoPlayer;
    /** The title of the lesson whose video was handed over last. */
    public String title;

    public LessonVideoView(Context context) {
        this(context, null, 0);
    }

    public LessonVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.videoPlayer = new CourseVideoPlayerView(context);
        addView(this.videoPlayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final CourseVideoPlayerView getVideoPlayer() {
        return this.videoPlayer;
    }

    /** The player's skip button calls this listener. */
    public final void setOnSkipListener(Function0 listener) {
        this.videoPlayer.setOnSkipListener(listener);
    }

    /** Starts the video at this URL. */
    public final void setVideo(String title, String videoUrl) {
        this.title = title;
        this.videoPlayer.playUrl(videoUrl);
    }

    /** CourseLessonFragment's name for setVideo. */
    public final void play(String title, String videoUrl) {
        setVideo(title, videoUrl);
    }
}
