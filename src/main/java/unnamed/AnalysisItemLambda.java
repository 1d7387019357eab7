package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The poetry analysis list's text-row callbacks under the name the list setup (DispatchLambda 0)
 * uses; the work is SentenceBinder's: kind 0 is the tap (queue audio from the tapped sentence
 * on), kind 1 binds the row and marks the sentence being played.
 */
public final class AnalysisItemLambda implements Function3 {
    public final SentenceBinder binder;

    public AnalysisItemLambda(AppreciationPoetryAnalysisView view, int kind) {
        this.binder = new SentenceBinder(view, kind);
    }

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        return this.binder.invoke(holder, position, item);
    }
}
