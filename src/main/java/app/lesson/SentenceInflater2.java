/*
 * Wraps SentenceItemBinding.inflate as one shared three-argument function object taking an
 * inflater, a parent and an attach flag. ExerciseClickHandler hands it to ItemFactory for sentence
 * rows.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.SentenceItemBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceInflater2 extends FunctionReferenceImpl implements Function3 {
    public static final SentenceInflater2 INSTANCE = new SentenceInflater2();

    public SentenceInflater2() {
        super(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemSentenceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order, and a null third argument fails on unboxing.
        return SentenceItemBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
