/*
 * View binding for layout item_card_banner.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;

public final class ItemCardBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView bannerArrow;
    public final ImageView bannerImg;
    public final ImageView bannerImgBg;
    public final TextView bannerName;
    /** The names BannerBinder reads: title, image, the row (its selected state) and the divider under it. */
    public final TextView titleView;
    public final ImageView imageView;
    public final View container;
    public final View divider;

    public ItemCardBannerBinding(ConstraintLayout rootView, ImageView bannerArrow, ImageView bannerImg, ImageView bannerImgBg, TextView bannerName) {
        this.rootView = rootView;
        this.bannerArrow = bannerArrow;
        this.bannerImg = bannerImg;
        this.bannerImgBg = bannerImgBg;
        this.bannerName = bannerName;
        this.titleView = bannerName;
        this.imageView = bannerImg;
        this.container = rootView;
        this.divider = rootView.findViewById(R.id.divider);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
