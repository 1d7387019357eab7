/*
 * View binding of exercise_table_blank_filling (BlankFillingView): the blank rows container, the
 * question text, hint button, image with its optional pane and divider, major lookup and title.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.RoundedImageView;

/**
 * Binds the table blank-filling exercise; unlike the other bindings here its root is typed only as
 * View.
 */
public final class ExerciseTableBlankFillingBinding implements ViewBinding {
    public final View root;
    /**
     * Container that the blank rows go into; this class adds none itself.
     */
    public final LinearLayout blanks;
    public final TextView content;
    public final TextView hint;
    /**
     * The image view that sits inside imagePane, with imagePaneDivider beside it, so hiding the
     * pane covers the image too.
     */
    public final RoundedImageView image;
    public final FrameLayout imagePane;
    public final View imagePaneDivider;
    public final TextView lookupMajor;
    public final TextView title;

    /**
     * Stores the nine arguments as given, with no checks.
     */
    public ExerciseTableBlankFillingBinding(View root, LinearLayout blanks, TextView content, TextView hint, RoundedImageView image, FrameLayout imagePane, View imagePaneDivider, TextView lookupMajor, TextView title) {
        this.root = root;
        this.blanks = blanks;
        this.content = content;
        this.hint = hint;
        this.image = image;
        this.imagePane = imagePane;
        this.imagePaneDivider = imagePaneDivider;
        this.lookupMajor = lookupMajor;
        this.title = title;
    }

    /**
     * Returns the root exactly as typed in its field, a plain View.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
