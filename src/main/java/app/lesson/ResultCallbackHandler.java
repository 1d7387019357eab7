/*
 * A request callback that runs its action in every branch, with index deciding what happens to the
 * incoming value first. Most listed indices cast the value to ApiException and print its stack
 * trace, so those instances must only ever receive an ApiException. Indices 2 and 15 ignore the
 * value. Any index not listed returns whatever the action returns instead of Unit.
 */
package app.lesson;

import unnamed.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that runs the given action once a request finishes; {@code index} picks the variant.
 */
public final class ResultCallbackHandler implements Function1 {
    public final int index;
    public final Function0 action;

    public ResultCallbackHandler(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
                ((ApiException) value).printStackTrace();
                action.invoke();
                return Unit.INSTANCE;
            case 2:
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                {
                    ApiException error = (ApiException) value;
                    Object regions = ExamSelectViewModel.REGIONS;
                    error.printStackTrace();
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                // This is the only branch that passes the action's own result back to the caller.
                return action.invoke();
        }
    }
}
