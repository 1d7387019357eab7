/*
 * Zero-argument callbacks chosen by kind. Kind 7: the course summary's completion sync
 * (CourseSummaryView.bindSummary hands it to animateVisibility for both outcomes); the summary
 * already shows the figures, nothing more to do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackGroup implements Function0 {
    public final int kind;

    public CallbackGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackGroup kind " + this.kind + " not written yet");
        }
    }
}
