/*
 * Wraps MajorContentNameBinding.inflate as a three-argument function object so it can be passed
 * where a Function3 is expected. The shared INFLATE instance records the arity, owning class, name
 * and JVM descriptor of that method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MajorContentBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final MajorContentBindingInflater INFLATE = new MajorContentBindingInflater(3, MajorContentNameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentNameBinding;", 0);

    public MajorContentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the third argument is null, and each cast throws
        // ClassCastException on a wrong type.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // A null inflater fails here with NullPointerException before inflate is reached.
        layoutInflater.getClass();

        return MajorContentNameBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
