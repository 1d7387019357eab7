/*
 * View subclass of e84 whose constructors all end in the three-argument one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigurableView extends LessonVideoView {
    // Bits in defaultsMask select the default for attrs (2) and defStyleAttr (4)
    public ConfigurableView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // With (context, attrs) the mask is 4, so attrs stays and defStyleAttr becomes 0. With
        // context alone the mask is 6, so attrs becomes null as well.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ConfigurableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ConfigurableView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ConfigurableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
