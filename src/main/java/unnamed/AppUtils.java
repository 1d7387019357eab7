/*
 * Missing from the first commit; written from its callers. safeApiCall is the membership gate of a
 * locked item (isVip 1: a classical-text lesson, an appreciation): a member goes on to the action;
 * anyone else is sent to the VIP purchase page (PayActivity) and the action does not run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.activity.PayActivity;

import kotlin.jvm.functions.Function0;

public final class AppUtils {
    private AppUtils() {
    }

    public static void safeApiCall(Context context, Function0 action) {
        if (UserSession.isMember()) {
            action.invoke();
            return;
        }
        context.startActivity(new Intent(context, PayActivity.class));
    }
}
