/*
 * Decides what a click on a lesson entry does, using the unlock and preview flags and the two
 * lessons captured at construction: open the lesson, open it after a permission step, or refuse.
 */
package app.lesson;

import android.view.View;

import app.core.SessionManager;
import app.core.ToastUtil;
import mb.TypefaceManager;
import com.cyraren.archaism.data.Lesson;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LessonClickListener implements Function1 {
    public final Lesson current;
    public final Lesson next;
    public final boolean previewed;
    public final boolean unlocked;
    public final LessonFragment host;

    /**
     * Parameters arrive as unlocked, previewed, host, current, next, which is not the field order,
     * so callers must pass the two flags first.
     */
    public LessonClickListener(boolean z, boolean z2, LessonFragment lessonFragment, Lesson questionEntry, Lesson section) {
        this.unlocked = z;
        this.previewed = z2;
        this.host = lessonFragment;
        this.current = questionEntry;
        this.next = section;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        boolean z = this.unlocked;
        final boolean z2 = this.previewed;
        LessonFragment lessonFragment = this.host;
        // Either flag grants access; e.g. unlocked false with previewed true still leads to the
        // lesson being opened.
        if (z || z2) {
            int isVip = this.current.getIsVip();
            final Lesson current = this.current;
            final Lesson questionEntry = this.next;
            // A getIsVip() of 1 routes through initFonts with a kind-0 LessonUnlockAction, which
            // requests a permission before opening; any other value opens at once.
            if (isVip == 1) {
                TypefaceManager.initFonts(lessonFragment.K(), new LessonUnlockAction(lessonFragment, current, questionEntry, z2));
            } else {
                LessonFragment.openLesson(current, lessonFragment, questionEntry, z2);
            }
        } else if (!SessionManager.isLoggedIn()) {
            TypefaceManager.initFonts(lessonFragment.K(), new SingletonFactory(4));
        } else {
            ToastUtil.showToast("暂未解锁此课程");
        }
        return Unit.INSTANCE;
    }
}
