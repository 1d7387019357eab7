/*
 * Function object that inflates ItemSentenceBinding from a LayoutInflater, a parent ViewGroup and
 * an attach flag. The shared INFLATE_FUNCTION instance passes arity 3, the binding class, the
 * method name and its descriptor to mj1.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SentenceBindingInflater INFLATE_FUNCTION = new SentenceBindingInflater(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/archaism/databinding/ItemSentenceBinding;", 0);
    public static final SentenceBindingInflater INSTANCE = INFLATE_FUNCTION;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        // Arguments must come in inflater, parent, flag order; a null flag fails when unboxed.
        boolean attach = (Boolean) third;
        return SentenceItemBinding.inflate(inflater, parent, attach);
    }

    public SentenceBindingInflater(int arity, Class kclass, String str, String str2, int flags) {
        super(arity, kclass, str, str2, flags);
    }
}
