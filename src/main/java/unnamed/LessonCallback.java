/*
 * Zero-argument callback that opens its stored lesson in the stored ClassicalTextFragment and
 * returns Unit. Both switch branches call openLesson, so every kind value leads to the same call.
 */
package unnamed;

import com.cyraren.archaism.data.Lesson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LessonCallback implements Function0 {

    public final int kind;

    public final ClassicalTextFragment fragment;

    public final Lesson lesson;

    public LessonCallback(int kind, ClassicalTextFragment classicalTextFragment,
            Lesson lesson) {
        this.kind = kind;
        this.fragment = classicalTextFragment;
        this.lesson = lesson;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Lesson lesson = this.lesson;
        ClassicalTextFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.openLesson(lesson);
                return unit;

            default:
                fragment.openLesson(lesson);
                return unit;
        }
    }
}
