/*
 * Missing from the first commit; written from its caller (PoemPageAction 10: "HistoryCardEntry
 * rows by CardFactory", the trailing spacer row TextEntry of MemorizationHomeFragment's poem list).
 * In package unnamed the name CardFactory is taken by the animation layer's factory interface, so
 * this app row inflater lives here and PoemPageAction imports it. It is the reference
 * ItemEmptySpaceBinding::inflate (item_empty_space) that the list framework calls as
 * (inflater, parent, attach), like EmptySpaceBindingInflater.
 */
package com.cyraren.archaism.utils.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardFactory extends FunctionReferenceImpl implements Function3 {
    public static final CardFactory INSTANCE = new CardFactory(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    public CardFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ItemEmptySpaceBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
