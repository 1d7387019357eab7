/*
 * Provides a shared three-argument function object that inflates the analysis row layout through
 * AppreciationAnalysisBinding.inflate. The FunctionReferenceImpl super constructor keeps the
 * reference's arity, owner, name and signature. The invoke override casts the inflater and parent,
 * unboxes the attach flag, and returns the new binding as an Object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflater of the poetry analysis list's text rows (AnalysisTextWrapper): item_appreciation_analysis
 * through AppreciationAnalysisBinding::inflate (the same layout as AnalysisInflater).
 */
public final class AnalysisHeaderInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Uses the same owner, name and descriptor as AnalysisItemInflater's INSTANCE, but as a
     * separate class.
     */
    public static final AnalysisHeaderInflater INSTANCE = new AnalysisHeaderInflater(3, AppreciationAnalysisBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationAnalysisBinding;", 0);

    public AnalysisHeaderInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments arrive as Objects, so a null or non-Boolean attach flag throws, and a wrong
        // inflater or parent type throws ClassCastException.
        return AppreciationAnalysisBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
