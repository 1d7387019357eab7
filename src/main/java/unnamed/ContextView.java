/*
 * Adds nothing to BaseView; the one-argument constructor passes null attributes to the
 * two-argument one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ContextView extends BaseView {
    public ContextView(Context context) {
        this(context, null);
    }

    public ContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
