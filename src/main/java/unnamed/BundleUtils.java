/* App helpers that turn dp values into pixels with the system display density. */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlinx.coroutines.flow.Flow;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** dp as a pixel float, e.g. 5 dp gives 10.0 px at density 2. */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** dp as whole pixels (fraction dropped). */
    public static int dpToPx(int dp) {
        return (int) dpToPx((float) dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dimension(int dp) {
        return dpToPx(dp);
    }

    public static int formatText(int dp) {
        return dpToPx(dp);
    }

    public static float dpFloat(float dp) {
        return dpToPx(dp);
    }

    public static float intDpToPxFloat(int dp) {
        return dpToPx((float) dp);
    }

    public static float intDpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /**
     * StudyHomeFragment: a LiveData's values as a Flow. A ResponseWrapper value is unwrapped
     * (Success gives its data; the other wrappers leave the screen as it is, so they give
     * nothing); any other value passes as it is.
     */
    public static <T> Flow<T> asFlow(LiveData data) {
        MediatorLiveData<Object> values = new MediatorLiveData<>();
        values.addSource(data, value -> {
            if (value instanceof ResponseWrapper.Success) {
                values.setValue(((ResponseWrapper.Success) value).data);
            } else if (!(value instanceof ResponseWrapper)) {
                values.setValue(value);
            }
        });
        return (Flow<T>) FlowLiveDataConversions.asFlow(values);
    }

    /**
     * The member gate of locked content (the recitation start of a non-member on lines that are
     * neither free nor paid): a member runs action at once; anyone else is sent to the purchase
     * page (PayActivity), and the action does not run.
     */
    /** The same member gate under the names the week-plan task openers use (locked lesson / appreciation). */
    public static void runAction(android.content.Context context, kotlin.jvm.functions.Function0 action) {
        promptLogin(context, action);
    }

    public static void runWithVipCheck(android.content.Context context, kotlin.jvm.functions.Function0 action) {
        promptLogin(context, action);
    }

    public static void promptLogin(android.content.Context context, kotlin.jvm.functions.Function0 action) {
        if (UserSession.isMember()) {
            action.invoke();
            return;
        }
        context.startActivity(new android.content.Intent(context, com.cyraren.archaism.activity.PayActivity.class));
    }

    /** The same member gate under the course tab's name (IntroFragmentAction 1: member button). */
    public static void launch(android.content.Context context, kotlin.jvm.functions.Function0 action) {
        promptLogin(context, action);
    }
}
