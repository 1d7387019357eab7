/*
 * Missing from the first commit; written from its one caller (MemorizationHomeFragment, shown
 * when the user has no grade yet): asks the user to pick a grade first and, on confirming, opens
 * the grade (difficulty) picker, ChangeDifficultyActivity, in its initial-choice form.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.cyraren.archaism.activity.ChangeDifficultyActivity;

public final class GradePickerDialog {
    public final Context context;

    public GradePickerDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        new AlertDialog.Builder(this.context)
                .setMessage("请先选择年级")
                .setCancelable(false)
                .setPositiveButton("选择年级", (dialog, which) -> {
                    dialog.dismiss();
                    // Mask 0 keeps the is-init flag true: the first choice of a grade.
                    ChangeDifficultyActivity.Companion.startDefault(ChangeDifficultyActivity.Companion, this.context, 0);
                })
                .show();
    }
}
