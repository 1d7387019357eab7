/*
 * Function-reference object that exposes ItemMajorContentAuthorBinding.inflate as a three-argument
 * function, so item layouts can be inflated through a generic Function3; INFLATOR is the shared
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthorItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 and the signature string describe the inflate overload that takes a LayoutInflater,
     * a ViewGroup and a boolean.
     */
    public static final AuthorItemBindingInflater INFLATOR = new AuthorItemBindingInflater(3, ItemMajorContentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentAuthorBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // attachArg must be a non-null Boolean; unboxing null throws NullPointerException.
        boolean attachToParent = (Boolean) attachArg;
        return ItemMajorContentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public AuthorItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
