/*
 * Missing from the first commit; written from BottomBarViewLookup (lookup 0): the three buttons of
 * an exercise page's action bar, check, redo and next, whether they come from an included bottom
 * action bar or sit directly under the page root.
 */
package unnamed;

import android.widget.TextView;

public final class ActionButtons {
    public final TextView checkButton;
    public final TextView redoButton;
    public final TextView nextButton;

    public ActionButtons(TextView checkButton, TextView redoButton, TextView nextButton) {
        this.checkButton = checkButton;
        this.redoButton = redoButton;
        this.nextButton = nextButton;
    }
}
