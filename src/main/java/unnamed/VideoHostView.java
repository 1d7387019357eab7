/*
 * The phone video step of the full lesson (LessonFragment step 11): a LessonVideoView subclass, as
 * ConfigurableView is for the appreciation course. CourseActivity's back handling asks it for its
 * player (getVideoPlayer) while it is attached.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class VideoHostView extends LessonVideoView {
    public VideoHostView(Context context) {
        super(context);
    }

    public VideoHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
