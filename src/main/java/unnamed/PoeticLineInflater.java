package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * Adapts PoeticLineItemBinding.inflate to Function3 through the shared INFLATER instance, which
 * passes arity 3, the owner class and the method signature to AdapterFunctionBase.
 */
public final class PoeticLineInflater
        extends FunctionReferenceImpl
        implements Function3 {
    public static final PoeticLineInflater INFLATER = new PoeticLineInflater(3, PoeticLineItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemPoeticLineBinding;", 0);
    /** The same shared instance under the name DispatchLambda 26 reads. */
    public static final PoeticLineInflater INSTANCE = INFLATER;

    public PoeticLineInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) parent;
        // Unboxing the flag throws NullPointerException if null is passed; a null inflater is also
        // rejected just below.
        boolean attach = (Boolean) attachToParent;
        inflater.getClass();
        return PoeticLineItemBinding.inflate(inflater, group, attach);
    }
}
