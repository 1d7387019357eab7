package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Binds a spacer row of the course structure list: the holder's row binder sizes the row. */
public final class LessonStructureView$FooterUpdater implements Function3 {
    public static final LessonStructureView$FooterUpdater INSTANCE = new LessonStructureView$FooterUpdater();

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        ScopedWrapper wrapper = (ScopedWrapper) holder;
        wrapper.options.onBindViewHolder(wrapper.scope, item, ((Integer) position).intValue());
        return Unit.INSTANCE;
    }
}
