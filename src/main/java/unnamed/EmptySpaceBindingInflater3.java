/*
 * Wraps a reference to EmptySpaceBinder.inflate as a three-argument function object. Calls are
 * routed to BindingFactory.inflateBinding from the LayoutInflater, parent and attach flag.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceBindingInflater3 extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. The signature string names the referenced method's parameter and return
     * types.
     */
    public static final EmptySpaceBindingInflater3 INFLATER = new EmptySpaceBindingInflater3(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        boolean attachToParent = ((Boolean) third).booleanValue();
        // The arguments are re-ordered for inflateBinding, with the attach flag first, and the
        // inflater is passed in two positions.
        return BindingFactory.inflateBinding(attachToParent, inflater, inflater, parent);
    }

    public EmptySpaceBindingInflater3(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
