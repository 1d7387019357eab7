/*
 * Missing from the first commit; named only by ActionRouter 15 (a sheet whose text button cancels it, as CouponShareDialog for ActionRouter 7), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class ActionSheetDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    private ActionSheetDialog(Context context) {
        super(context);
    }
}
