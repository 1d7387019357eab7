/*
 * View binding for layout activity_change_difficulty.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and fourteen child views of activity_change_difficulty. There is no factory
 * method, so the caller resolves every view and passes it in the constructor's order.
 */
public final class ActivityChangeDifficultyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cancelButton;
    public final TextView skipButton;
    public final TextView grade501Button;
    public final TextView grade301Button;
    public final TextView grade302Button;
    public final TextView grade303Button;
    public final TextView grade201Button;
    public final TextView grade202Button;
    public final TextView grade203Button;
    /**
     * confirmButton is typed as plain View, not TextView, so only View methods are reachable on it
     * without a cast.
     */
    public final View confirmButton;
    /**
     * grade101Button comes after confirmButton in both the field and parameter order, not beside
     * the other grade buttons, so callers must follow this exact position.
     */
    public final TextView grade101Button;
    /**
     * Both study-mode buttons are ConstraintLayout containers, while studyModePanel, passed
     * between them, is a TextView.
     */
    public final ConstraintLayout studyModeSecondButton;
    public final TextView studyModePanel;
    public final ConstraintLayout studyModeFirstButton;

    /**
     * Seven grade buttons share the TextView type, so a swapped argument among them compiles
     * silently and binds the wrong button. Keep each argument aligned with its field name, because
     * nothing is null-checked.
     */
    public ActivityChangeDifficultyBinding(ConstraintLayout rootView, ImageView cancelButton, TextView skipButton, TextView grade501Button, TextView grade301Button, TextView grade302Button, TextView grade303Button, TextView grade201Button, TextView grade202Button, TextView grade203Button, View confirmButton, TextView grade101Button, ConstraintLayout studyModeSecondButton, TextView studyModePanel, ConstraintLayout studyModeFirstButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.skipButton = skipButton;
        this.grade501Button = grade501Button;
        this.grade301Button = grade301Button;
        this.grade302Button = grade302Button;
        this.grade303Button = grade303Button;
        this.grade201Button = grade201Button;
        this.grade202Button = grade202Button;
        this.grade203Button = grade203Button;
        this.confirmButton = confirmButton;
        this.grade101Button = grade101Button;
        this.studyModeSecondButton = studyModeSecondButton;
        this.studyModePanel = studyModePanel;
        this.studyModeFirstButton = studyModeFirstButton;
    }

    /**
     * Returns rootView, the layout's top-level ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
