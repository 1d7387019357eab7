/*
 * Exposes ItemEmptySpaceBinding.inflate as one shared three-argument function for creating
 * empty-space row bindings.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceBindingFactory INSTANCE = new EmptySpaceBindingFactory();

    public EmptySpaceBindingFactory() {
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    /**
     * Casts the arguments to inflater, parent and attach flag and returns the binding. A null flag
     * fails when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ItemEmptySpaceBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
