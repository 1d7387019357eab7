/*
 * Sets NestedScrollView's frame content velocity and quietly ignores a LinkageError, such as a
 * NoSuchMethodError at runtime.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollCompat {

    public static void setFrameVelocity(NestedScrollView view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }
}
