/*
 * Zero-argument action whose kind picks what runs from the given Context. Kind 0 opens PayActivity
 * and then calls onClose at once. Any other kind shows a coupon share dialog for the current user
 * and calls onClose only when that dialog is dismissed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.data.User;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function0;

public final class PayLauncher implements Function0 {
    public final int kind;
    public final Context context;
    public final Function0 onClose;

    public PayLauncher(Context context, int kind, Function0 onClose) {
        this.kind = kind;
        this.context = context;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 onClose = this.onClose;
        Context context = this.context;
        switch (kind) {
            case 0:
                // Sets a shared static value on AnalyticsTracker before the activity starts.
                AnalyticsTracker.appVersion = "manual_entry";
                Pair[] extras = new Pair[0];
                Intent intent = new Intent(context, PayActivity.class);
                // The extras array is empty, so the bundle carries no entries.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 0)));
                context.startActivity(intent);
                onClose.invoke();
                return unit;
            default:
                User user = UserSession.user;
                String shareCouponUrl = user != null ? user.getShareCouponUrl() : null;
                // A missing user or URL becomes an empty string, and an empty URL shows no dialog
                // and never calls onClose.
                if (shareCouponUrl == null) {
                    shareCouponUrl = "";
                }
                if (shareCouponUrl.length() > 0) {
                    CouponShareDialog couponShareDialog = new CouponShareDialog(context, shareCouponUrl);
                    // onClose is handed to the dismiss listener instead of being called here.
                    couponShareDialog.setOnDismissListener(new DismissListener(onClose, 1));
                    couponShareDialog.show();
                }
                return unit;
        }
    }
}
