/*
 * Missing from the first commit; written from its caller (AppreciationBinder, the poem study
 * lists): ItemTextBinding::inflate as a three-argument function (inflater, parent, attach), the
 * inflater of the String (title) rows that ResultBindingAction 18 and 19 bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final StringItemInflater INFLATE_FUNCTION = new StringItemInflater(3, ItemTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ItemTextBinding;", 0);

    public StringItemInflater(int arity, Class kclass, String name, String signature, int flags) {
        super(arity, kclass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return ItemTextBinding.inflate((LayoutInflater) first, (ViewGroup) second, (Boolean) third);
    }
}
