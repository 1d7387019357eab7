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
}
