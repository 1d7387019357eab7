/*
 * Wraps the empty-space item's inflate step as a three-argument function, forwarding the inflater,
 * the parent and the attach flag to BindingInflaters.inflateEmptySpace.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceBindingFactory INSTANCE = new EmptySpaceBindingFactory(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    public EmptySpaceBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        // The helper takes the attach flag first and receives the same inflater in two argument
        // positions.
        return BindingFactory.inflateEmptySpace((Boolean) p3, inflater, inflater, (ViewGroup) p2);
    }
}
