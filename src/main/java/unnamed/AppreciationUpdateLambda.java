/*
 * The two follow-ups of the appreciation completion check (AppreciationSyncLambda case 2): kind 0
 * runs once the completion was reported (isLoadingStudy: the completion call is not repeated),
 * kind 1 once the study time was reported (isLoadingCards: the report is not repeated).
 * AppreciationLoadCallback counts the lesson as passed when both are set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppreciationUpdateLambda implements Function0 {
    public final AppreciationViewModel host;
    public final int kind;

    public AppreciationUpdateLambda(AppreciationViewModel host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.host.isLoadingStudy = true;
        } else {
            this.host.isLoadingCards = true;
        }
        return Unit.INSTANCE;
    }
}
