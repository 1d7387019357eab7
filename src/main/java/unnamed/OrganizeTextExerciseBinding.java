/*
 * Holds the root layout and the four child views of the ordering exercise as fields so callers
 * reach them without lookups; it finds no views itself and only keeps what its constructor is
 * given, so whoever builds it must pass the matching views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.FlowLayout;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

/** View binding of exercise_organize_text (OrganizeTextExerciseView). */
public final class OrganizeTextExerciseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Drag-and-drop area for the placed pieces; OrganizeDragAdapter fills its chips.
     */
    public final DragFlowLayout answer;
    public final TextView content;
    public final FlowLayout flow;
    public final TextView title;

    public OrganizeTextExerciseBinding(ConstraintLayout rootView, DragFlowLayout answer, TextView content, FlowLayout flow, TextView title) {
        this.rootView = rootView;
        this.answer = answer;
        this.content = content;
        this.flow = flow;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
