/*
 * Provides a single shared function object that inflates an image analysis row from an inflater, a
 * parent and an attach flag. It is a Kotlin function reference with arity 3 whose invoke calls
 * AppreciationAnalysisBinding.inflate after casting and unboxing its arguments. Its work is the
 * same as AnalysisHeaderInflater's.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflater of the poetry analysis list's image analysis rows: item_appreciation_analysis
 * through AppreciationAnalysisBinding::inflate (the same layout as AnalysisInflater).
 */
public final class AnalysisItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single static instance; the arity and descriptor match the three-argument inflate that
     * invoke calls.
     */
    public static final AnalysisItemInflater INSTANCE = new AnalysisItemInflater(3, AppreciationAnalysisBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationAnalysisBinding;", 0);

    public AnalysisItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxes the attach flag, so it must be a non-null Boolean; the result is the binding,
        // returned untyped.
        return AppreciationAnalysisBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
