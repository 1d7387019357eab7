/*
 * View binding for layout activity_exam.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root FrameLayout of activity_exam; there are no child fields.
 */
public final class ExamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ExamBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. A null root throws NullPointerException
     * naming rootView, and a root that is not a FrameLayout fails the cast with
     * ClassCastException.
     */
    public static ExamBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.cyraren.archaism.R.layout.activity_exam, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ExamBinding((FrameLayout) view);
    }
}
