/*
 * Function object that inflates an ItemLoadingBinding from a LayoutInflater, a parent ViewGroup
 * and an attach flag. It serves wherever a three-argument inflate function is expected. The shared
 * INSTANCE is the only copy made here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemLoadingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the name and the signature string describe the referenced static inflate method to
     * the superclass, so they must match inflate's real parameters.
     */
    public static final ItemLoadingBindingInflater INSTANCE = new ItemLoadingBindingInflater(3, LoadMoreFooterHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/LoadMoreFooterHolder;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        return LoadMoreFooterHolder.inflate(inflater, parent, attachToParent);
    }

    public ItemLoadingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
