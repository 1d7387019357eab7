/*
 * Wraps a static three-argument inflate call as a Function3, so callers can pass it around as a
 * function value. The one shared instance is kept in inflater, and each invoke casts its untyped
 * arguments and delegates.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class AppreciationPoetryDividerInflater extends FunctionReferenceImpl implements Function3 {
    public static final AppreciationPoetryDividerInflater inflater = new AppreciationPoetryDividerInflater(3, com.cyraren.archaism.databinding.ItemAppreciationPoetryDividerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationPoetryDividerBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing the third argument throws NullPointerException if null is passed.
        boolean attachToParent = (Boolean) p2;
        return com.cyraren.archaism.databinding.ItemAppreciationPoetryDividerBinding.inflate(inflater, parent, attachToParent);
    }

    public AppreciationPoetryDividerInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
