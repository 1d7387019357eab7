/*
 * View binding for layout activity_exam_list.xml (plain view-binding form: the views its callers use).
 */
package j7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root FrameLayout of activity_exam_list, with no child fields.
 */
public final class ExamListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ExamListBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation uses no parent and is not attached, so the caller owns attaching the root. It
     * throws NullPointerException naming rootView on a null result, and the cast rejects any root
     * type other than FrameLayout.
     */
    public static ExamListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.cyraren.archaism.R.layout.activity_exam_list, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ExamListBinding((FrameLayout) view);
    }
}
