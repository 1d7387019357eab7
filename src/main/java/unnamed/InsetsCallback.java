/*
 * Window-insets listeners of the activities' container views, chosen by kind. Each pads the view
 * by the system-bar insets: kinds 11 and 13 leave the top at 0, all other kinds pad all four
 * sides. Same kinds and forms as the older layer's merged insets listener (SwitchDelegate).
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsCallback implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (this.kind) {
            case 11:
            case 13:
            // Kinds 5 and 8 (ErrorNotebookActivity, ExercisesActivity; written as CompatHandler(k)
            // there) and 14 (MistakeQuestionActivity, written as Exhaustive(14)): top left at 0,
            // the fragments put their own bars below the status bar.
            case 5:
            case 8:
            case 14:
            // Kind 6 (ExamActivity, written as CompatHandler(6)): top left at 0 too; kind 7
            // (ExamListActivity) pads all four sides.
            case 6:
                v.setPadding(bars.left, 0, bars.right, bars.bottom);
                return insets;
            default:
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
        }
    }
}
