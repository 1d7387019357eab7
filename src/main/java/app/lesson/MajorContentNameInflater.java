/*
 * Wraps MajorContentNameBinding.inflate as a three-argument function reference, shared through
 * INSTANCE.
 */
package app.lesson;

import unnamed.MajorContentNameBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MajorContentNameInflater extends FunctionReferenceImpl implements Function3 {
    public static final MajorContentNameInflater INSTANCE = new MajorContentNameInflater();

    public MajorContentNameInflater() {
        super(3, MajorContentNameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentNameBinding;", 0);
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The inflater, parent and Boolean flag are cast in that order, and a null flag throws
        // NullPointerException on unboxing.
        return MajorContentNameBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
