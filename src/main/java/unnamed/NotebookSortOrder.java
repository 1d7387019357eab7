/*
 * Missing from the first commit; written from its caller (ErrorNotebookFragmentHandler 10, which
 * registers it for the ErrorNotebookItemType rows): the reference LoadMoreFooterHolder::inflate
 * that makes the error notebook's load-more footer row, in the form of the other binding
 * inflaters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotebookSortOrder extends FunctionReferenceImpl implements Function3 {
    public static final NotebookSortOrder DEFAULT_SORT = new NotebookSortOrder(3, LoadMoreFooterHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/LoadMoreFooterHolder;", 0);

    public NotebookSortOrder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return LoadMoreFooterHolder.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
