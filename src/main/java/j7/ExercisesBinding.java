/*
 * View binding for layout activity_exercises.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class ExercisesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ExercisesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
