/*
 * Holds an exercise layout's root ConstraintLayout and its FlowLayout child, and getRoot returns
 * that root for attaching to a parent.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.widget.FlowLayout;

public final class ExerciseFlowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FlowLayout flowLayout;

    public ExerciseFlowBinding(ConstraintLayout constraintLayout, FlowLayout flowLayout) {
        this.rootView = constraintLayout;
        this.flowLayout = flowLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
