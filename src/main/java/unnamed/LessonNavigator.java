/*
 * Missing from the first commit; written from its callers (LessonResponseHandler, LessonSaveAction,
 * AppreciationOpenLambda, OpenAppreciationAction: a week-plan task opened by its content id). Opens
 * a fetched lesson or appreciation the way the lesson map (ClassicalTextFragment.openLesson) and
 * the appreciation list (AppreciationHomeFragment.openAppreciation) do: the entry is logged, the
 * item and its progress are handed to the lesson screens through ArchaismApplication, and type 1
 * opens the guided lesson (GuideActivity) or the knowledge course (KnowledgeActivity), any other
 * type the full course (CourseActivity) or the appreciation lesson (AppreciationActivity).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.AppreciationActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.activity.KnowledgeActivity;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.UserProgress;

public final class LessonNavigator {
    private LessonNavigator() {
    }

    /**
     * Opens a lesson with the given progress. index is the caller's entry index, carried along
     * unchanged (the lesson screens read the lesson and progress only).
     */
    public static void navigate(Lesson lesson, UserProgress progress, int index, Context context) {
        AnalyticsTracker.trackLessonEnter("classical_text", String.valueOf(lesson.getId()));
        ArchaismApplication.Companion.getInstance().lesson = lesson;
        ArchaismApplication.Companion.getInstance().userProgress = progress;
        Class<?> screen = lesson.getType() == 1 ? GuideActivity.class : CourseActivity.class;
        context.startActivity(new Intent(context, screen));
        // As on the lesson map: the lesson becomes the latest one when the stored progress is
        // finished.
        if (UserSession.getUserProgress().getFinishedState() == 1) {
            UserSession.getUserProgress().setLatestLessonId(lesson.getId());
        }
    }

    /** The same opening, run by LessonSaveAction once the member check passed. */
    public static void saveLesson(Lesson lesson, UserProgress progress, int index, Context context) {
        navigate(lesson, progress, index, context);
    }

    public static void openAppreciation(Appreciation appreciation, AppreciationProgress progress, Context context) {
        AnalyticsTracker.trackLessonEnter("poetry", String.valueOf(appreciation.getId()));
        ArchaismApplication.Companion.getApplication().appreciation = appreciation;
        ArchaismApplication.Companion.getApplication().appreciationProgress = progress;
        Class<?> screen = appreciation.getType() == 1 ? KnowledgeActivity.class : AppreciationActivity.class;
        context.startActivity(new Intent(context, screen));
    }
}
