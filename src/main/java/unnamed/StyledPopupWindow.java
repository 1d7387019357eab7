/*
 * Popup window that, after the platform constructor runs, applies the PopupWindow styled
 * attributes itself: overlap-anchor when it is declared, and the background drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class StyledPopupWindow extends PopupWindow {

    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        StyleHelper obtain = StyleHelper.obtain(defStyleAttr, defStyleRes, context, attrs, Attrs.PopupWindow);
        TypedArray typedArray = (TypedArray) obtain.typedArray;
        // Overlap-anchor is set only when the attribute is present, so a popup without it keeps
        // the platform default.
        if (typedArray.hasValue(2)) {
            setOverlapAnchor(typedArray.getBoolean(2, false));
        }
        setBackgroundDrawable(obtain.getDrawable(0));
        // Recycles only after the last read, since the typed array cannot be used afterwards.
        obtain.recycle();
    }
}
