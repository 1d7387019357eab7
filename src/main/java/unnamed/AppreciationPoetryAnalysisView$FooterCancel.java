package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recycle step of the poetry analysis list's spacer row: tells the row binder it is detached. */
public final class AppreciationPoetryAnalysisView$FooterCancel implements Function1 {
    public static final AppreciationPoetryAnalysisView$FooterCancel INSTANCE = new AppreciationPoetryAnalysisView$FooterCancel();

    @Override
    public final Object invoke(Object holder) {
        ScopedWrapper wrapper = (ScopedWrapper) holder;
        wrapper.options.onViewDetachedFromWindow(wrapper.scope);
        return Unit.INSTANCE;
    }
}
