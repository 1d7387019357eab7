/*
 * View binding of layout poem_card (the learn card of a recited line, PoemCardView2): built by the
 * view itself from the views it looks up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.widget.PlayingView;
import com.cyraren.archaism.widget.RoundedImageView;
import com.cyraren.archaism.widget.ShadowConstraintLayout;

/**
 * Every view is supplied by the caller, and the binding does no lookups of its own, so each field
 * holds exactly what was passed in.
 */
public final class PoemCardBinding implements ViewBinding {
    /**
     * getRoot returns this field, already typed as ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * The fields fall into two sets by prefix: the card* and simple* views, and the detail* views.
     * recite and title belong to neither.
     */
    public final View cardDetail;
    public final ShadowConstraintLayout cardSimple;
    public final RecyclerView detailAppreciation;
    public final TextView detailAppreciationTitle;
    public final TextView detailAuthor;
    public final RecyclerView detailContent;
    public final View detailGap;
    public final RoundedImageView detailImg;
    public final PlayingView detailReadAloud;
    public final NestedScrollView detailScroll;
    public final TextView recite;
    public final TextView simpleAuthor;
    public final RecyclerView simpleContent;
    public final PlayingView simpleReadAloud;
    public final TextView title;

    /**
     * The sixteen parameters follow the field order. Several share a type: six TextViews, three
     * RecyclerViews, two PlayingViews and two plain Views. A caller that swaps two of them still
     * compiles, and the wrong view ends up in the field, so keep call sites in this order.
     */
    public PoemCardBinding(ConstraintLayout rootView, View cardDetail, ShadowConstraintLayout cardSimple, RecyclerView detailAppreciation, TextView detailAppreciationTitle, TextView detailAuthor, RecyclerView detailContent, View detailGap, RoundedImageView detailImg, PlayingView detailReadAloud, NestedScrollView detailScroll, TextView recite, TextView simpleAuthor, RecyclerView simpleContent, PlayingView simpleReadAloud, TextView title) {
        this.rootView = rootView;
        this.cardDetail = cardDetail;
        this.cardSimple = cardSimple;
        this.detailAppreciation = detailAppreciation;
        this.detailAppreciationTitle = detailAppreciationTitle;
        this.detailAuthor = detailAuthor;
        this.detailContent = detailContent;
        this.detailGap = detailGap;
        this.detailImg = detailImg;
        this.detailReadAloud = detailReadAloud;
        this.detailScroll = detailScroll;
        this.recite = recite;
        this.simpleAuthor = simpleAuthor;
        this.simpleContent = simpleContent;
        this.simpleReadAloud = simpleReadAloud;
        this.title = title;
    }

    /**
     * getRoot narrows its return type to ConstraintLayout, so callers can use the root's layout
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
