/*
 * Wraps ItemAppreciationExtendContrastBinding.inflate as a Function3 held in the shared inflater
 * instance. invoke casts its three untyped arguments to an inflater, a parent and an attach flag,
 * then returns the binding that inflate builds.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemAppreciationExtendContrastBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class AppreciationExtendContrastInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arguments give the base class an arity of 3, the owner class, the method name and its
     * descriptor.
     */
    public static final AppreciationExtendContrastInflater inflater = new AppreciationExtendContrastInflater(3, ItemAppreciationExtendContrastBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationExtendContrastBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        return ItemAppreciationExtendContrastBinding.inflate(inflater, parent, attachToParent);
    }

    public AppreciationExtendContrastInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
