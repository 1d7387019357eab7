/*
 * Works as the per-item callback for a banner list. It receives the item binding, the position and
 * the CardBanner. It fills the title, decides divider visibility from the position against the
 * adapter's item count, and sets the selected state from a predicate. It then builds an image
 * request chain from the holder's root context and the banner URL, ending with the item's image
 * view.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.view.View;

import com.cyraren.archaism.data.CardBanner;
import com.cyraren.archaism.databinding.ItemCardBannerListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * 轮播 Banner 条目绑定器：设置标题、分割线显隐、选中态，并加载 Banner 图片。
 */
public final class BannerBinder implements Function3<Receiver, Integer, CardBanner, Unit> {

    /**
     * 当前轮播 Banner 列表。
     */
    public final CardListConfig adapter;

    /**
     * 判断某个 Banner 是否处于选中态。
     */
    public final ClickListenerAdapter selectedPredicate;

    /**
     * 用于获取加载图片所需 Context 的列表 binding。
     */
    public final ItemCardBannerListBinding holder;

    @Override
    public Unit invoke(final Receiver bannerView, final Integer position, final CardBanner banner) {
        // These getClass calls act as null checks: a null binding or banner throws
        // NullPointerException here.
        bannerView.getClass();
        banner.getClass();
        final ItemCardBannerBinding binding = (ItemCardBannerBinding) bannerView.binding;
        binding.titleView.setText(banner.getTitle());

        final View divider = binding.divider;
        // The divider shows under every item but the last: with 5 items, positions 0–3 show it and
        // position 4 hides it.
        if (position < adapter.items.size() - 1) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        // The predicate result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean.
        binding.container.setSelected((Boolean) selectedPredicate.isSelected.invoke(banner));

        ((RequestBuilder) Glide.with(holder.root.getContext()).load(banner.getUrl()).centerCrop()).into(binding.imageView);
        return Unit.INSTANCE;
    }

    public BannerBinder(final CardListConfig adapter, final ClickListenerAdapter selectedPredicate, final ItemCardBannerListBinding holder) {
        this.adapter = adapter;
        this.selectedPredicate = selectedPredicate;
        this.holder = holder;
    }
}
