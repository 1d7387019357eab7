/*
 * Missing from the first commit; written from its only reference, SwitchingSupplier kind 24, which builds this
 * dialog's binding from layout dialog_7_days_vip.xml. Nothing in the tree creates or shows this dialog, so it
 * is kept to the plain type and the constant that case reads.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class SevenDaysVipDialog extends Dialog {
    public static final int $stable = 0;

    public SevenDaysVipDialog(Context context) {
        super(context);
    }
}
