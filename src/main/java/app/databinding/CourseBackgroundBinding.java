/*
 * View binding for layout course_background.xml (plain view-binding form: the views its callers use).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.CustomButton;

/**
 * Keeps one inflated layout's views as final fields: a RecyclerView, a title TextView and two
 * CustomButtons, next and play, each assigned once in the constructor.
 */
public final class CourseBackgroundBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final CustomButton next;
    public final CustomButton play;
    public final TextView title;

    /**
     * next and play share a type, so swapping those two arguments still compiles but binds each
     * field to the other button; the order is root, list, next, play, title.
     */
    public CourseBackgroundBinding(ConstraintLayout rootView, RecyclerView list, CustomButton next, CustomButton play, TextView title) {
        this.rootView = rootView;
        this.list = list;
        this.next = next;
        this.play = play;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root given to the constructor, unchanged.
        return rootView;
    }
}
