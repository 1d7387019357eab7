/*
 * Keeps the exit bottom sheet of an exercise host (ExerciseFeedbackPresenter.toggleBottomSheet):
 * dialog is the sheet now open, or null.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogController {
    public final ToolbarController host;
    public BottomSheetDialog dialog;

    public DialogController(ToolbarController host) {
        this.host = host;
    }
}
