/*
 * View binding for layout exercise_sentence_segment.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

/**
 * Binds the sentence-segment exercise, whose answer options sit in the drag flow layout.
 */
public final class ExerciseSentenceSegmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    /**
     * ExerciseClickListener walks the drag items in order and rebinds the child at the same
     * position, so children must stay in the same order as the items.
     */
    public final DragFlowLayout flow;
    public final TextView lookup;
    public final TextView lookupMajor;
    public final TextView relativeNext;
    public final TextView relativePrev;
    public final TextView title;

    /**
     * Stores the eight views unchanged.
     */
    public ExerciseSentenceSegmentBinding(ConstraintLayout rootView, TextView content, DragFlowLayout flow, TextView lookup, TextView lookupMajor, TextView relativeNext, TextView relativePrev, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.flow = flow;
        this.lookup = lookup;
        this.lookupMajor = lookupMajor;
        this.relativeNext = relativeNext;
        this.relativePrev = relativePrev;
        this.title = title;
    }

    /**
     * Returns the ConstraintLayout passed first.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
