/*
 * Dismiss listener of BaseLoadingActivity's loading dialog (kind 0): the dismiss event pushes FALSE
 * into the activity's state holder, the counterpart of ExpandOnShowListener's show event, which
 * pushes TRUE.
 */
package unnamed;

import android.content.DialogInterface;

public final class LoadingDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public LoadingDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            default:
                ((BaseLoadingActivity) this.target).stateHolder.setValue(Boolean.FALSE);
                break;
        }
    }
}
