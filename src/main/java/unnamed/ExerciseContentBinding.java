/*
 * View binding for layout fragment_exercises.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the views of the exercise screen shell: top bar, progress, bottom action bar and the
 * exercise hosts for one-pane and two-pane layouts.
 */
public final class ExerciseContentBinding implements ViewBinding {
    /**
     * The same FrameLayout object as root; both names refer to one view, so changing either
     * reference's view changes both.
     */
    public final FrameLayout rootView;
    public final FrameLayout bottomActionBar;
    public final View bottomActionBarDivider;
    public final LinearLayout closePill;
    public final TextView courseTitle;
    public final FrameLayout exerciseContainer;
    public final FrameLayout exerciseLeftHost;
    public final LinearLayout exitPill;
    public final View padSplitDivider;
    /**
     * A single ProgressBar, whatever segmented look it has comes from the layout, not from this
     * class.
     */
    public final ProgressBar progressSegments;
    public final ConstraintLayout topBar;
    public final LinearLayout twoPaneExerciseContainer;
    /** The root under the name ComponentFactory (cases 3 and 6) reads. */
    public final FrameLayout root;

    /**
     * Takes twelve views and stores each in its field; only the first is stored twice, as rootView
     * and as root, so the two fields can never differ after construction.
     */
    public ExerciseContentBinding(FrameLayout rootView, FrameLayout bottomActionBar, View bottomActionBarDivider, LinearLayout closePill, TextView courseTitle, FrameLayout exerciseContainer, FrameLayout exerciseLeftHost, LinearLayout exitPill, View padSplitDivider, ProgressBar progressSegments, ConstraintLayout topBar, LinearLayout twoPaneExerciseContainer) {
        this.rootView = rootView;
        // Assigned from the same argument as rootView so callers reading root and callers calling
        // getRoot see the identical view.
        this.root = rootView;
        this.bottomActionBar = bottomActionBar;
        this.bottomActionBarDivider = bottomActionBarDivider;
        this.closePill = closePill;
        this.courseTitle = courseTitle;
        this.exerciseContainer = exerciseContainer;
        this.exerciseLeftHost = exerciseLeftHost;
        this.exitPill = exitPill;
        this.padSplitDivider = padSplitDivider;
        this.progressSegments = progressSegments;
        this.topBar = topBar;
        this.twoPaneExerciseContainer = twoPaneExerciseContainer;
    }

    /**
     * Narrows the return type to FrameLayout, which Java allows for an override, so callers need
     * no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
