/*
 * Kotlin function-reference object for ItemEmptySpaceBinding.inflate, letting callers pass the
 * three-argument inflate as a Function3 value through the shared INSTANCE.
 */
package app.privacy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceBindingInflater INSTANCE = new EmptySpaceBindingInflater();

    public EmptySpaceBindingInflater() {
        // The arguments give arity 3, the owning class, the referenced name and its JVM signature
        // as reflection metadata.
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed from Boolean, so it must not be null.
        return ItemEmptySpaceBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }
}
