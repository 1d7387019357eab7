/*
 * Wraps the static ItemAppreciationExtendBinding.inflate method as a three-argument function
 * object. Code that expects a generic inflater callback can then build that binding from a
 * LayoutInflater, a parent ViewGroup and an attach flag.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemAppreciationExtendBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppreciationExtendInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. The signature string records the referenced method's parameter and
     * return types.
     */
    public static final AppreciationExtendInflater INFLATER = new AppreciationExtendInflater(3, ItemAppreciationExtendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationExtendBinding;", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        boolean attachToParent = ((Boolean) third).booleanValue();
        // If the inflater is null, getClass throws a NullPointerException here, before inflation
        // begins.
        inflater.getClass();
        return ItemAppreciationExtendBinding.inflate(inflater, parent, attachToParent);
    }

    public AppreciationExtendInflater(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
