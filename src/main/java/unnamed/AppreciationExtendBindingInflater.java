/*
 * Callable reference to ItemAppreciationExtendBinding.inflate, exposed as one shared INSTANCE so
 * that code needing a three-argument inflater-to-binding function can pass it directly.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemAppreciationExtendBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppreciationExtendBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AppreciationExtendBindingInflater INSTANCE = new AppreciationExtendBindingInflater(3, ItemAppreciationExtendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationExtendBinding;", 0);

    public AppreciationExtendBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // The third argument must be a non-null Boolean. Unboxing null throws
        // NullPointerException, and the casts throw ClassCastException for wrong argument types.
        boolean attachToParent = (Boolean) p2;
        return ItemAppreciationExtendBinding.inflate(inflater, viewGroup, attachToParent);
    }
}
