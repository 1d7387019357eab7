/* App helpers that turn dp values into pixels with the system display density. */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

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
}
