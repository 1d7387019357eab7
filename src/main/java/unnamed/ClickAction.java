/*
 * Click actions of the free-downloads screen, chosen by kind (missing from the first commit;
 * written from FreeDownloadsActivity): kind 0 the back button closes the screen, kind 1 the retry
 * button loads the list again.
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.activity.FreeDownloadsActivity;

public final class ClickAction implements View.OnClickListener {
    public final FreeDownloadsActivity activity;
    public final int kind;

    public ClickAction(FreeDownloadsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                ((LoadingViewModel) this.activity.viewModel.getValue()).fetchData();
                return;
        }
    }
}
