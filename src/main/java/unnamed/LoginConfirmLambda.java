/*
 * Missing from the first commit; written from its caller, DispatchLambda 22 (the login button
 * while the agreement box is not ticked), which hands it to AgreeLoginDialog. Kind 6: the user
 * agreed in the dialog, so the agreement box is ticked and the login runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginConfirmLambda implements Function0 {
    public final int kind;
    public final LoginFragment fragment;
    public final LoginTask task;

    public LoginConfirmLambda(int kind, LoginFragment fragment, LoginTask task) {
        this.kind = kind;
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        this.fragment.getBinding().agreementCheck.setSelected(true);
        this.task.invoke();
        return Unit.INSTANCE;
    }
}
