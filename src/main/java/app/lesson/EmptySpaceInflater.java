/*
 * Wraps ItemEmptySpaceBinding.inflate as one shared three-argument function object, so callers
 * pass an inflater, a parent and an attach flag and get the binding back.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceInflater INSTANCE = new EmptySpaceInflater();

    public EmptySpaceInflater() {
        // The arity 3 and the method signature given to the superclass describe the inflate method
        // this object stands for.
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed from Boolean, so a null there throws NullPointerException.
        return ItemEmptySpaceBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
