/*
 * Wraps ItemEmptySpaceBinding.inflate as a three-argument Kotlin function reference, shared
 * through the single INSTANCE.
 */
package app.lesson;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceInflater3 extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceInflater3 INSTANCE = new EmptySpaceInflater3();

    public EmptySpaceInflater3() {
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments are cast by position, and the Boolean is unboxed for the attach-to-parent
        // flag, so a null third argument throws NullPointerException.
        return ItemEmptySpaceBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
