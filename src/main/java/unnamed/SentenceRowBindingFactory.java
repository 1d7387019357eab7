/*
 * Function object wrapping SentenceItemBinding.inflate, taking the inflater, the parent view group
 * and the attach flag in that order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceRowBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final SentenceRowBindingFactory INSTANCE = new SentenceRowBindingFactory(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemSentenceBinding;", 0);

    public SentenceRowBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive untyped and are cast back, so passing them in any other order fails
        // with ClassCastException.
        return SentenceItemBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
