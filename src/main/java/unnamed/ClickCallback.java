/*
 * Callbacks chosen by kind (missing from the first commit; written from its callers). Kind 16:
 * the image preview's pull-to-close; once the content is pulled away the preview screen finishes.
 */
package unnamed;

import android.app.Activity;

public final class ClickCallback implements PullBackCallback {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPullComplete() {
        switch (this.kind) {
            default:
                ((Activity) this.target).finish();
                return;
        }
    }
}
