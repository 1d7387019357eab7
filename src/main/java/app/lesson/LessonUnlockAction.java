/*
 * Deferred lesson-opening action whose behaviour is fixed by which constructor built it: the
 * (fragment, lesson, lesson, flag) form gives kind 0 and the (lesson, fragment, lesson, flag) form
 * gives kind 1. Kind 0 prepares a permission request for the host's activity, queues it on a
 * Launcher's adapter, sets a kind-1 copy of itself as the adapter's onResult and starts the
 * launcher. Kind 1 opens the lesson through LessonFragment.openLesson.
 */
package app.lesson;

import app.permission.Launcher;
import app.permission.PermissionCallbackAdapter;
import app.permission.PermissionRequest;
import com.cyraren.archaism.data.Lesson;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LessonUnlockAction implements Function0 {
    /**
     * Only 0 or 1 is ever set by the constructors; any value other than 0 takes the open-lesson
     * path.
     */
    public final int kind;
    public final Lesson current;
    public final LessonFragment host;
    public final Lesson next;
    public final boolean previewed;

    public LessonUnlockAction(Lesson questionEntry, LessonFragment lessonFragment, Lesson section, boolean z) {
        this.kind = 1;
        this.current = questionEntry;
        this.host = lessonFragment;
        this.next = section;
        this.previewed = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    LessonFragment lessonFragment = this.host;
                    androidx.fragment.app.FragmentActivity activity = lessonFragment.K();
                    // Same lesson data through the other constructor, so running this callback
                    // opens the lesson instead of asking again.
                    LessonUnlockAction onGranted = new LessonUnlockAction(this.current, lessonFragment, this.next, this.previewed);
                    SingletonFactory singletonFactory = new SingletonFactory(4);
                    Launcher launcher = new Launcher(1);
                    PermissionCallbackAdapter adapter = (PermissionCallbackAdapter) launcher.adapter;
                    PermissionRequest request = new PermissionRequest(activity, singletonFactory);
                    // Only queue the request when it is not yet granted
                    if (!request.isGranted()) {
                        ((ArrayDeque) adapter.pending).add(request);
                    }
                    // The callback and any queued request are both in place before start() is
                    // called.
                    adapter.onResult = onGranted;
                    launcher.start();
                    break;
                }
            default:
                LessonFragment.openLesson(this.current, this.host, this.next, this.previewed);
                break;
        }
        return Unit.INSTANCE;
    }

    public LessonUnlockAction(LessonFragment lessonFragment, Lesson questionEntry, Lesson section, boolean z) {
        this.kind = 0;
        this.host = lessonFragment;
        this.current = questionEntry;
        this.next = section;
        this.previewed = z;
    }
}
