/*
 * Exposes ItemEmptySpaceBinding.inflate as a three-argument Kotlin function reference, shared
 * through the single INSTANCE, so code expecting a Function3 can inflate the empty-space item
 * binding.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceInflater2 extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceInflater2 INSTANCE = new EmptySpaceInflater2();

    public EmptySpaceInflater2() {
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order inflater, parent, attach flag; a wrong type throws
        // ClassCastException and a null flag fails when it is unboxed to boolean.
        return ItemEmptySpaceBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }
}
