/*
 * View binding for layout exercise_background_choice.xml (plain view-binding form: the views its callers use).
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps a choice exercise's views with a NestedScrollView as root, so everything under it scrolls
 * as one; the RadioGroup and four TextViews are final fields assigned only by the constructor.
 */
public final class ExerciseBackgroundChoiceBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RadioGroup choices;
    public final TextView content;
    public final TextView lookup;
    public final TextView lookupMajor;
    public final TextView title;

    /**
     * content, lookup, lookupMajor and title are all TextViews, so the compiler cannot catch a
     * swapped argument; each one fills the field of the same name, in that order.
     */
    public ExerciseBackgroundChoiceBinding(NestedScrollView rootView, RadioGroup choices, TextView content, TextView lookup, TextView lookupMajor, TextView title) {
        this.rootView = rootView;
        this.choices = choices;
        this.content = content;
        this.lookup = lookup;
        this.lookupMajor = lookupMajor;
        this.title = title;
    }

    @Override
    public NestedScrollView getRoot() {
        // Returns the scroll view itself, not the content it wraps.
        return rootView;
    }
}
