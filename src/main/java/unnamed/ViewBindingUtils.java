/*
 * Missing from the first commit; an R8-merged helper class. Members written from their callers;
 * other parts add theirs.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** StudyHomeFragment: the text size of a dimension resource, times scale (pad layouts). */
    public static void setScaledTextSize(TextView view, int dimenRes, float scale) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(dimenRes) * scale);
    }

    /**
     * A system property (android.os.SystemProperties, read by reflection as it is hidden), "" when
     * unset or unreadable; used by the permission settings screens' device checks.
     */
    public static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
