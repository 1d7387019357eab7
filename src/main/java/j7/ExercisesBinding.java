/*
 * View binding for layout activity_exercises.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root FrameLayout of activity_exercises; there are no child view fields.
 */
public final class ExercisesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ExercisesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent supplying layout params. A null view throws
     * NullPointerException with the message rootView, and a root that is not a FrameLayout fails
     * at the cast before a binding is created.
     */
    public static ExercisesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.cyraren.archaism.R.layout.activity_exercises, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ExercisesBinding((FrameLayout) view);
    }
}
