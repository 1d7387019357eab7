/*
 * View binding for layout fragment_intro.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only holds references handed to the constructor: there is no inflate or bind method here, so
 * whoever builds it must find the list, share icon and VIP button under the root first.
 */
public final class IntroBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView list;
    public final ImageView sideShare;
    public final TextView vipBtn;

    public IntroBinding(View rootView, RecyclerView list, ImageView sideShare, TextView vipBtn) {
        this.rootView = rootView;
        this.list = list;
        this.sideShare = sideShare;
        this.vipBtn = vipBtn;
    }

    /**
     * Returns the root exactly as it was passed in; no view lookup happens here.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
