/*
 * Missing from the first commit; written from its one caller (AppreciationHomeFragment): the
 * collector of the two app-wide flows the appreciation list follows, kind 0 for
 * Analytics.studyEvents (an appreciation's progress was reported or finished) and kind 1 for
 * Analytics.collectionEvents. Each value reloads the list (onRefresh) so the read, current and
 * last-opened marks follow the new progress. The (fragment, continuation, kind) form is the one
 * the caller uses; the continuation is not needed (it is always null).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final AppreciationHomeFragment fragment;
    public final int kind;

    public LoadCollector(AppreciationHomeFragment fragment, Continuation continuation, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        if (this.fragment.getView() != null) {
            this.fragment.onRefresh();
        }
        return Unit.INSTANCE;
    }
}
