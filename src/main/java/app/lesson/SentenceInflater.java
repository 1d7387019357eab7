/*
 * Exposes SentenceItemBinding.inflate as a three-argument Kotlin function reference through one
 * shared static instance, so code that takes a Function3 can create sentence row bindings.
 */
package app.lesson;

import unnamed.SentenceItemBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceInflater extends FunctionReferenceImpl implements Function3 {
    public static final SentenceInflater instance = new SentenceInflater();

    public SentenceInflater() {
        // Arity, owner class, method name and JVM signature are metadata for the reference's
        // reflection and equality.
        super(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemSentenceBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // The value is unboxed when passed to inflate, so a null attach argument throws
        // NullPointerException.
        Boolean attachToRoot = (Boolean) attach;

        SentenceItemBinding binding = SentenceItemBinding.inflate(layoutInflater, viewGroup, attachToRoot);

        return binding;
    }
}
