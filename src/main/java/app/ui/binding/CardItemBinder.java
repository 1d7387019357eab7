/*
 * Binds the card list's row types to their view bindings, one instance per view type. bind,
 * onAttached and onDetached all switch on that same number: 0 pairs the explanation binding with
 * CardExplanation, 1 the fan title, 2 CardMiZiTitle, 3 CardAltTitle, 4 CardToggle and any other
 * value CardQuote. Each binder writes its data's text into a single textView, except the toggle,
 * which swaps two views' visibility. The casts assume each instance only receives items of its own
 * type; a mismatch throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import databinding.ItemCardExplanationBinding;
import databinding.ItemCardFanBinding;
import databinding.ItemCardMiziTitleBinding;
import databinding.ItemCardMuziTitleBinding;
import databinding.ItemCardQuotBinding;
import databinding.ItemCardSentenceBinding;

import anim.CurveInterpolator;
import app.ui.adapters.Presenter;
import item.ItemView;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemBinder implements Presenter {
    /**
     * Fixed per instance and must match the row layout of the item view, since every method casts
     * by it.
     */
    public final int viewType;

    public CardItemBinder(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void bind(ItemView itemView, Object obj) {
        switch (this.viewType) {
            case 0:
                // Each case casts both arguments; the chosen binder then rejects a null binding or
                // data.
                bindExplanation((ItemCardExplanationBinding) itemView, (CardExplanation) obj);
                return;
            case 1:
                bindFanTitle((ItemCardFanBinding) itemView, (CardFanTitle) obj);
                return;
            case 2:
                bindMiziTitle((ItemCardMiziTitleBinding) itemView, (CardMiZiTitle) obj);
                return;
            case 3:
                bindMuziTitle((ItemCardMuziTitleBinding) itemView, (CardAltTitle) obj);
                return;
            case 4:
                bindToggle((ItemCardQuotBinding) itemView, (CardToggle) obj);
                return;
            default:
                bindQuote((ItemCardSentenceBinding) itemView, (CardQuote) obj);
                return;
        }
    }

    public void bindExplanation(ItemCardExplanationBinding binding, CardExplanation data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.textView.setText(data.explanation);
    }

    public void bindFanTitle(ItemCardFanBinding binding, CardFanTitle data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.textView.setText(data.title);
    }

    public void bindMiziTitle(ItemCardMiziTitleBinding binding, CardMiZiTitle data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.textView.setText(data.title);
    }

    public void bindMuziTitle(ItemCardMuziTitleBinding binding, CardAltTitle data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.textView.setText(data.title);
    }

    // Shows the front view when flipped, otherwise the back view.
    public void bindToggle(ItemCardQuotBinding binding, CardToggle data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        View frontView = binding.frontView;
        if (data.flipped) {
            // 0 and 8 are View.VISIBLE and View.GONE. populate adds CardToggle(true) before the
            // contents and CardToggle(false) after them, so the first row shows its front view and
            // the last its back view.
            frontView.setVisibility(0);
        } else {
            frontView.setVisibility(8);
        }
        View backView = binding.backView;
        if (!data.flipped) {
            backView.setVisibility(0);
        } else {
            backView.setVisibility(8);
        }
    }

    public void bindQuote(ItemCardSentenceBinding binding, CardQuote data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // Wraps the text in double quotes, e.g. text abc is shown as "abc".
        binding.textView.setText("\"" + data.text + "\"");
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return false;
        }
    }

    @Override
    public final void onAttached(ItemView itemView) {
        switch (this.viewType) {
            case 0:
                CurveInterpolator.attach((ItemCardExplanationBinding) itemView);
                return;
            case 1:
                CurveInterpolator.attach((ItemCardFanBinding) itemView);
                return;
            case 2:
                CurveInterpolator.attach((ItemCardMiziTitleBinding) itemView);
                return;
            case 3:
                CurveInterpolator.attach((ItemCardMuziTitleBinding) itemView);
                return;
            case 4:
                CurveInterpolator.attach((ItemCardQuotBinding) itemView);
                return;
            default:
                CurveInterpolator.attach((ItemCardSentenceBinding) itemView);
                return;
        }
    }

    @Override
    public final void onDetached(ItemView itemView) {
        switch (this.viewType) {
            case 0:
                CurveInterpolator.detach((ItemCardExplanationBinding) itemView);
                return;
            case 1:
                CurveInterpolator.detach((ItemCardFanBinding) itemView);
                return;
            case 2:
                CurveInterpolator.detach((ItemCardMiziTitleBinding) itemView);
                return;
            case 3:
                CurveInterpolator.detach((ItemCardMuziTitleBinding) itemView);
                return;
            case 4:
                CurveInterpolator.detach((ItemCardQuotBinding) itemView);
                return;
            default:
                CurveInterpolator.detach((ItemCardSentenceBinding) itemView);
                return;
        }
    }
}
