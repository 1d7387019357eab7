/*
 * Missing from the first commit; written from its caller (CoursePageFragment.showExitSheet, kind 4):
 * a click that only closes the given dialog (the exit sheet's 取消).
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function1 {
    public final Dialog dialog;
    public final int kind;

    public DismissAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
