/*
 * Missing from the first commit; written from its one caller (AppreciationHomeFragment.onRefresh,
 * the appreciation/list request): kind 0 is the request's result handler, kind 1 its failure
 * handler. A reply with data goes to the page callback (AppreciationPageCallback 0, which fills
 * the list and stops the refresh spinner); a reply without data or a failure runs the failure
 * callback (FragmentBindingInvoker 0, which stops the spinner). A failure is printed first.
 */
package unnamed;

import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExamRequestCallback implements Function1 {
    public final StatisticsLoader viewModel;
    public final Function1 onPage;
    public final Function0 onFailure;
    public final int kind;

    public ExamRequestCallback(StatisticsLoader viewModel, Function1 onPage, Function0 onFailure, int kind) {
        this.viewModel = viewModel;
        this.onPage = onPage;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 0) {
            Object data = result instanceof HttpResult ? ((HttpResult) result).getData() : null;
            if (data != null) {
                this.onPage.invoke(data);
            } else {
                this.onFailure.invoke();
            }
            return Unit.INSTANCE;
        }
        if (result instanceof Throwable) {
            ((Throwable) result).printStackTrace();
        }
        this.onFailure.invoke();
        return Unit.INSTANCE;
    }
}
