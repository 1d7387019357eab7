/*
 * Callable reference to SentenceItemBinding.inflate, usable wherever a three-argument function
 * from inflater, parent and attach flag to a binding is expected. INSTANCE is the shared object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceBindingInflater2 extends FunctionReferenceImpl implements Function3 {
    public static final SentenceBindingInflater2 INSTANCE = new SentenceBindingInflater2(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemSentenceBinding;", 0);

    public SentenceBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        return SentenceItemBinding.inflate(inflater, viewGroup, attachToParent);
    }
}
