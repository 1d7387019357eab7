/*
 * Missing from the first commit; written from its callers. R8-merged reply handler (a request's
 * RequestCallbacks.onError, which receives the loaded HttpResult). Kinds 4 and 5 are the review
 * tab's: data present goes to onResult, a reply without data to onFailure (with null).
 */
package unnamed;

import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyDataSplitter implements Function1 {
    public final Function1 onResult;
    public final Function1 onFailure;
    public final int kind;

    public ReplyDataSplitter(Function1 onResult, Function1 onFailure, int kind) {
        this.onResult = onResult;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        switch (this.kind) {
            case 4:
            case 5: {
                Object data = ((HttpResult) reply).getData();
                if (data != null) {
                    this.onResult.invoke(data);
                } else {
                    this.onFailure.invoke(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ReplyDataSplitter kind " + this.kind + " not written yet");
        }
    }
}
