/*
 * Missing from the first commit; written from its caller (PoemPageAction 10): the inflater of
 * the Boolean flag row of MemorizationHomeFragment's poem list, as (inflater, parent, attach): the
 * reference PoeticLineItemBinding::inflate (item_poetic_line, one content text), in the form of
 * the other binding inflaters (PoeticLineInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextLineFactory extends FunctionReferenceImpl implements Function3 {
    public static final TextLineFactory INSTANCE = new TextLineFactory(3, PoeticLineItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/PoeticLineItemBinding;", 0);

    public TextLineFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return PoeticLineItemBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
