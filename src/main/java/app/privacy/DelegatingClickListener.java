/*
 * Click listener that hands a ClickTarget to a Kotlin function, with mode choosing whether the
 * call goes through ClickTarget.dispatch or straight to the function.
 */
package app.privacy;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 action;
    public final ClickTarget argument;

    public DelegatingClickListener(Function1 function1, ClickTarget clickTarget, int i) {
        this.mode = i;
        this.action = function1;
        this.argument = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 passes both values to ClickTarget.dispatch; any other mode calls the function
        // directly with the target.
        switch (this.mode) {
            case 0:
                ClickTarget.dispatch(this.action, this.argument);
                return;
            default:
                this.action.invoke(this.argument);
                return;
        }
    }
}
