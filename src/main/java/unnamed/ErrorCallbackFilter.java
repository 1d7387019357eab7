/*
 * Error handler that acts only for the holder whose id matches target, printing the throwable and
 * then running onMatch; kind 0 reads a TaskHolder and any other kind a JobHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorCallbackFilter implements Function1 {

    public final CloseableHolder holder;
    public final boolean reportOnce;
    public final int target;
    public final Function0 onMatch;
    public final int threshold;
    public final int kind;


    /**
     * The holder must be a TaskHolder when kind is 0 and a JobHolder otherwise, or invoke throws
     * ClassCastException.
     */
    public ErrorCallbackFilter(final int target, final CloseableHolder holder, final boolean reportOnce, final int threshold, final Function0 onMatch, final int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.reportOnce = reportOnce;
        this.threshold = threshold;
        this.onMatch = onMatch;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TaskHolder taskHolder = (TaskHolder) this.holder;
                Throwable throwable = (t8) obj;
                if(this.target == taskHolder.id) {
                    // With reportOnce false every matching error fires; with it true, only while
                    // level is at most threshold, so threshold 2 passes level 2 but not level 3.
                    if(!this.reportOnce || this.threshold >= taskHolder.level) {
                        throwable.printStackTrace();
                        this.onMatch.invoke();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                JobHolder jobHolder = (JobHolder) this.holder;
                Throwable throwable = (t8) obj;
                if(this.target == jobHolder.id) {
                    if(!this.reportOnce || this.threshold >= jobHolder.level) {
                        throwable.printStackTrace();
                        this.onMatch.invoke();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

}
