/*
 * View holder for price rows; its three view fields start null, since the constructor only passes
 * the item view up.
 */
package app.privacy;

import android.view.View;
import android.widget.TextView;

import app.ui.adapters.BaseViewHolder;

public final class PriceViewHolder extends BaseViewHolder {
    public TextView labelView;
    public View topView;
    public View bottomView;

    public PriceViewHolder(View view) {
        super(view);
    }
}
