/*
 * View binding for layout item_card_banner_list.xml (plain view-binding form: the views its callers use).
 */
package com.cyraren.archaism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binding for item_card_banner_list: a ConstraintLayout root holding one required RecyclerView.
 */
public final class ItemCardBannerListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Points at the same object as rootView, so binding.root and getRoot() return the same
     * ConstraintLayout; both are final and cannot drift apart.
     */
    public final ConstraintLayout root;
    public final RecyclerView cardBannerList;

    /**
     * Takes no separate argument for root; that field is filled from rootView.
     */
    public ItemCardBannerListBinding(ConstraintLayout rootView, RecyclerView cardBannerList) {
        this.rootView = rootView;
        this.root = rootView;
        this.cardBannerList = cardBannerList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardBannerListBinding inflate(LayoutInflater inflater) {
        // No parent: the list row is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    public static ItemCardBannerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * card_banner_list must be present, or a NullPointerException names it. After that, the root
     * must be a ConstraintLayout for the cast below.
     */
    public static ItemCardBannerListBinding bind(View rootView) {
        int id;
        id = R.id.card_banner_list;
        RecyclerView cardBannerList = ViewBindings.findChildViewById(rootView, id);
        if (cardBannerList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemCardBannerListBinding((ConstraintLayout) rootView, cardBannerList);
    }
}
