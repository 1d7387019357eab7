/*
 * View binding for layout activity_knowledge.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * root is an alias of rootView; both hold the one FrameLayout passed to the constructor.
 */
public final class ActivityKnowledgeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;

    public ActivityKnowledgeBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation is detached and parentless, leaving attachment to the caller. The result goes
     * through bind so the null check applies here too.
     */
    public static ActivityKnowledgeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.cyraren.archaism.R.layout.activity_knowledge, null, false));
    }

    /**
     * Throws NullPointerException with message rootView on null. The FrameLayout cast rejects
     * other root types with ClassCastException, so a binding is only built around a FrameLayout.
     */
    public static ActivityKnowledgeBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityKnowledgeBinding((FrameLayout) view);
    }
}
