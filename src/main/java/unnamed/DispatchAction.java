/*
 * Missing from the first commit; written from its caller ViewModelSupplier kind 2: actions of a
 * card view (BaseCardView), by kind. Kind 4, the appreciation row's tap, runs the view's
 * actionCallback when one is set, as the poem-detail row's action (ViewModelSupplier kind 1) does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final BaseCardView view;

    public DispatchAction(int kind, BaseCardView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                Function0 callback = view.actionCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchAction kind " + kind);
        }
    }
}
