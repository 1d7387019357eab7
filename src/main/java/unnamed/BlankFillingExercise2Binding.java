/*
 * View binding of exercise_image_blank_filling (BlankFillingExerciseView2): the views its
 * constructor finds, plus bottom_view and scroll_container, which KeyboardPopup reads to keep the
 * bottom of the panel above the keyboard. The image pane and its divider may be absent.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.RoundedImageView;

public final class BlankFillingExercise2Binding implements ViewBinding {
    public final View root;
    public final TextView content;
    public final EditText edit;
    public final TextView editHint;
    public final TextView from;
    public final TextView hint;
    public final TextView hintText;
    public final RoundedImageView image;
    public final FrameLayout imagePane;
    public final View imagePaneDivider;
    public final TextView lookupMajor;
    public final TextView title;
    public final View bottomView;
    public final View scrollContainer;

    public BlankFillingExercise2Binding(View root, TextView content, EditText edit, TextView editHint, TextView from, TextView hint, TextView hintText, RoundedImageView image, FrameLayout imagePane, View imagePaneDivider, TextView lookupMajor, TextView title) {
        this.root = root;
        this.content = content;
        this.edit = edit;
        this.editHint = editHint;
        this.from = from;
        this.hint = hint;
        this.hintText = hintText;
        this.image = image;
        this.imagePane = imagePane;
        this.imagePaneDivider = imagePaneDivider;
        this.lookupMajor = lookupMajor;
        this.title = title;
        this.bottomView = root.findViewById(R.id.bottom_view);
        this.scrollContainer = root.findViewById(R.id.scroll_container);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
