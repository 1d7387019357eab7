/*
 * Missing from the first commit; written from its callers (ErrorNotebookFragment and its handler).
 * Kind 1 is the fragment's binding initializer (a Function0: inflates fragment_error_notebook).
 * Kinds 0 and 2 are the failure callbacks of NotebookViewModel.load (a Function1 taking the error):
 * 0 after a load-more (the list goes back to idle so the next scroll may retry), 2 after a
 * refresh (the spinner stops). Both show the network-error toast.
 */
package unnamed;

import com.cyraren.archaism.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryCallback implements Function0, Function1 {
    public final ErrorNotebookFragment fragment;
    public final int kind;

    public RetryCallback(ErrorNotebookFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            return ErrorNotebookBinding.inflate(this.fragment.getLayoutInflater());
        }
        return invoke(null);
    }

    @Override
    public Object invoke(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
        if (this.kind == 0) {
            this.fragment.listAdapter.setStateIdle();
        } else {
            this.fragment.getBinding().refreshLayout.setRefreshing(false);
        }
        MessageToaster.show(R.string.error_network);
        return Unit.INSTANCE;
    }
}
