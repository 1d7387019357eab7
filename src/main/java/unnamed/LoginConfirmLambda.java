/*
 * Missing from the first commit; named only by DispatchLambda 22, which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names: the kinds it is built with are not written.
 */
package unnamed;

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
        throw new IllegalStateException("LoginConfirmLambda is not written");
    }
}
