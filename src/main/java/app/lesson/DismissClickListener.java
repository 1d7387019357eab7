/*
 * Click callback that dismisses its bottom sheet dialog and returns Unit. Every kind value leads
 * to the same dismiss call, and the clicked TextView is not used.
 */
package app.lesson;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissClickListener implements Function1<TextView, Unit> {
    /**
     * Stored, but it does not change the outcome of invoke.
     */
    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    public final Unit invoke(TextView it) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
