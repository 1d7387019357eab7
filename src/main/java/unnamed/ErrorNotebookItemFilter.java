/*
 * Missing from the first commit; written from its callers (ReviewListInitializer, and under the
 * names NotebookOrderPolicy / CoreSentenceFilter / PoeticLineFilter): the reference
 * ItemErrorBinding::inflate that the list framework calls as (inflater, parent, attach) to make a
 * mistake-list row, in the form of the other binding inflaters (ExamSummaryScoreBindingInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorNotebookItemFilter extends FunctionReferenceImpl implements Function3 {
    public static final ErrorNotebookItemFilter INSTANCE = new ErrorNotebookItemFilter(3, ItemErrorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ItemErrorBinding;", 0);

    public ErrorNotebookItemFilter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ItemErrorBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
