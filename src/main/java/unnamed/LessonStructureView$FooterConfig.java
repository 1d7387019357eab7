package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Extra setup of the spacer row's builder: the course structure list adds none. */
public final class LessonStructureView$FooterConfig implements Function1 {
    public static final LessonStructureView$FooterConfig INSTANCE = new LessonStructureView$FooterConfig();

    @Override
    public final Object invoke(Object builder) {
        ((ResultScope) builder).getClass();
        return Unit.INSTANCE;
    }
}
