/*
 * View binding for layout item_card_banner.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView bannerArrow;
    public final ImageView bannerImg;
    public final ImageView bannerImgBg;
    public final TextView bannerName;

    public ItemCardBannerBinding(ConstraintLayout rootView, ImageView bannerArrow, ImageView bannerImg, ImageView bannerImgBg, TextView bannerName) {
        this.rootView = rootView;
        this.bannerArrow = bannerArrow;
        this.bannerImg = bannerImg;
        this.bannerImgBg = bannerImgBg;
        this.bannerName = bannerName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
