/*
 * Singleton Function3 that turns a generic (inflater, parent, attach) call into
 * ItemExamSummaryScoreBinding.inflate, so code that only knows Function3 can build this item's
 * view binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExamSummaryScoreBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3 and the JVM-style signature describe the static inflate method being referenced, and
     * the trailing 0 is the flags value handed to the superclass.
     */
    public static final ExamSummaryScoreBindingInflater INSTANCE = new ExamSummaryScoreBindingInflater(3, ExamSummaryScoreBinding.class, "inflate","inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemExamSummaryScoreBinding;", 0);

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        final android.view.LayoutInflater p00 = (android.view.LayoutInflater) p0;
        final android.view.ViewGroup p11 = (android.view.ViewGroup) p1;
        // Unboxing the attach flag throws NullPointerException when a null is passed.
        final boolean p22 = (java.lang.Boolean) p2;
        return ExamSummaryScoreBinding.inflate(p00, p11, p22);
    }

    public ExamSummaryScoreBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
