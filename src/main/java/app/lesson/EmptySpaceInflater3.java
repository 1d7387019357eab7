package app.lesson;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts the binding's static inflate to a three-argument function. The arguments must be a
 * LayoutInflater, a ViewGroup and a Boolean.
 */
public final class EmptySpaceInflater3 extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceInflater3 INSTANCE = new EmptySpaceInflater3();

    public EmptySpaceInflater3() {
        super(3, app.databinding.ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override // Function3
    public final Object a(Object p0, Object p1, Object p2) {
        return app.databinding.ItemEmptySpaceBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
