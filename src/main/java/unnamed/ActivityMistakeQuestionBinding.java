/*
 * View binding for layout activity_mistake_question.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds just the root FrameLayout of activity_mistake_question and binds no child views, so
 * callers reach any children through root.
 */
public final class ActivityMistakeQuestionBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityMistakeQuestionBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityMistakeQuestionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are dropped until a caller adds
        // the view to a container.
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_mistake_question, null, false));
    }

    public static ActivityMistakeQuestionBinding bind(View view) {
        // A null view fails at once with a NullPointerException naming rootView; a non-FrameLayout
        // root fails with ClassCastException in the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityMistakeQuestionBinding((FrameLayout) view);
    }
}
