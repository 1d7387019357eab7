package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Binds a spacer row of the poetry analysis list: the holder's row binder sizes the row. */
public final class AppreciationPoetryAnalysisView$FooterUpdater implements Function3 {
    public static final AppreciationPoetryAnalysisView$FooterUpdater INSTANCE = new AppreciationPoetryAnalysisView$FooterUpdater();

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        ScopedWrapper wrapper = (ScopedWrapper) holder;
        wrapper.options.onBindViewHolder(wrapper.scope, item, ((Integer) position).intValue());
        return Unit.INSTANCE;
    }
}
