package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recycle step of the course structure list's spacer row: tells the row binder it is detached. */
public final class LessonStructureView$FooterCancel implements Function1 {
    public static final LessonStructureView$FooterCancel INSTANCE = new LessonStructureView$FooterCancel();

    @Override
    public final Object invoke(Object holder) {
        ScopedWrapper wrapper = (ScopedWrapper) holder;
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
