/*
 * Singleton Kotlin function object that turns a three-argument call (layout inflater, parent view
 * group, attach flag) into an inflate call for the empty-space item binding, so it can be passed
 * wherever a Function3 inflater is expected.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceBindingInflater2 extends FunctionReferenceImpl implements Function3 {

    public static final EmptySpaceBindingInflater2 INSTANCE = new EmptySpaceBindingInflater2(3, ItemEmptySpaceBinding.class, "inflate","inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        final LayoutInflater p00 = (LayoutInflater) p0;
        final ViewGroup p11 = (ViewGroup) p1;
        // The attach flag is passed first, then the inflater twice, and the parent last.
        return BindingFactory.inflateEmptySpace((Boolean)p2, p00, p00, p11);
    }

    public EmptySpaceBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
