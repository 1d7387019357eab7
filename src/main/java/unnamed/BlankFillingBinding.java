/*
 * View binding for layout exercise_blank_filling.xml (plain view-binding form: the views
 * BlankFillingExerciseView uses).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Each field is fixed once; the constructor stores the seven views exactly as given, with no
 * lookup or null check, so the caller must pass them from the inflated layout.
 */
public final class BlankFillingBinding implements ViewBinding {
    public final View root;
    public final LinearLayout blanks;
    public final TextView content;
    public final TextView hint;
    public final TextView lookup;
    public final TextView lookupMajor;
    public final TextView title;

    public BlankFillingBinding(View root, LinearLayout blanks, TextView content, TextView hint, TextView lookup, TextView lookupMajor, TextView title) {
        this.root = root;
        this.blanks = blanks;
        this.content = content;
        this.hint = hint;
        this.lookup = lookup;
        this.lookupMajor = lookupMajor;
        this.title = title;
    }

    /**
     * Returns the same root view that was passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
