/*
 * Exposes MajorContentItemBinding.inflate as a shared three-argument Kotlin function reference
 * through INSTANCE.
 */
package app.lesson;

import unnamed.MajorContentItemBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MajorContentSentenceInflater extends FunctionReferenceImpl implements Function3 {
    public static final MajorContentSentenceInflater INSTANCE = new MajorContentSentenceInflater();

    public MajorContentSentenceInflater() {
        super(3, MajorContentItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentSentenceBinding;", 0);
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each argument is cast to its parameter type, and the third is unboxed, so passing null
        // there throws NullPointerException.
        return MajorContentItemBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
