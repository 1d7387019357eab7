/*
 * Missing from the first commit; written from its caller (LoginFragment, kind 22 on the login
 * button) and the older login screen (SwitchFunction 15, LoginAgreementHandler): the login button
 * runs the login task only while the agreement box is ticked (its selected state); otherwise the
 * soft keyboard is hidden and the user is asked to tick it first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public GuardedAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default: {
                LoginFragment fragment = (LoginFragment) this.target;
                Function0 task = (Function0) this.payload;
                if (fragment.getBinding().agreementCheck.isSelected()) {
                    task.invoke();
                } else {
                    Activity activity = fragment.requireActivity();
                    View focus = activity.getCurrentFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
                    }
                    MessageToaster.show("\u8bf7\u5148\u52fe\u9009\u540c\u610f\u540e\u518d\u767b\u5f55");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
