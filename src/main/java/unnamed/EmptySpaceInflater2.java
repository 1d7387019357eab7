package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A three-argument function object referring to EmptySpaceBinder.inflate. invoke casts the
 * inflater, parent and attach flag and passes them to BindingFactory.inflate with the flag first
 * and the inflater twice.
 */
public final class EmptySpaceInflater2 extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceInflater2 INSTANCE = new EmptySpaceInflater2(3, com.cyraren.archaism.databinding.ItemEmptySpaceBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;",
            0);

    public EmptySpaceInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        return BindingFactory.inflate((Boolean) attachArg, layoutInflater, layoutInflater, viewGroup);
    }
}
