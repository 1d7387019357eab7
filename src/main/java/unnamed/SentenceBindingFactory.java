/*
 * Exposes SentenceItemBinding.inflate as a three-argument function object, so code that holds only
 * a Function3 can inflate sentence item bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; the arity 3 and the signature string describe the wrapped inflate
     * method to the function-reference base class.
     */
    public static final SentenceBindingFactory INSTANCE = new SentenceBindingFactory(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemSentenceBinding;", 0);

    public SentenceBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return SentenceItemBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
