package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Extra setup of the spacer row's builder: the poetry analysis list adds none. */
public final class AppreciationPoetryAnalysisView$FooterConfig implements Function1 {
    public static final AppreciationPoetryAnalysisView$FooterConfig INSTANCE = new AppreciationPoetryAnalysisView$FooterConfig();

    @Override
    public final Object invoke(Object builder) {
        ((ResultScope) builder).getClass();
        return Unit.INSTANCE;
    }
}
