/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment's lesson rows,
 * kind 1): a tap on a lesson opens it. A lesson marked isVip 1 goes through the membership gate
 * (AppUtils.safeApiCall) first, with the lesson_locked entry source, as the week plan and the
 * appreciation list do; any other lesson opens at once.
 */
package unnamed;

import com.cyraren.archaism.data.Lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LessonClickHandler implements Function1 {
    public final int kind;
    public final ClassicalTextFragment fragment;
    public final Lesson lesson;

    public LessonClickHandler(int kind, ClassicalTextFragment fragment, Lesson lesson) {
        this.kind = kind;
        this.fragment = fragment;
        this.lesson = lesson;
    }

    @Override
    public final Object invoke(Object view) {
        ClassicalTextFragment fragment = this.fragment;
        Lesson lesson = this.lesson;
        if (lesson.isVip() == 1) {
            AnalyticsTracker.appVersion = "lesson_locked";
            AppUtils.safeApiCall(fragment.requireContext(), () -> {
                fragment.openLesson(lesson);
                return Unit.INSTANCE;
            });
        } else {
            fragment.openLesson(lesson);
        }
        return Unit.INSTANCE;
    }
}
