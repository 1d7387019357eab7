/*
 * Missing from the first commit; written from its caller, SwitchedFunction 1 (the row types of a
 * card page): the inflater of the ReviewCardEntry rows, AppreciationAnalysisBinding::inflate as a Function3 (inflater, parent,
 * attachToParent) in the form of the other row inflaters (ItemCardMiziTitleInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewSpec extends FunctionReferenceImpl implements Function3 {
    public static final ReviewSpec INSTANCE = new ReviewSpec();

    public ReviewSpec() {
        super(3, AppreciationAnalysisBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/AppreciationAnalysisBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        layoutInflater.getClass();
        return AppreciationAnalysisBinding.inflate(layoutInflater, (ViewGroup) parent, attach);
    }
}
