/*
 * Callable reference to ArticleViewHolder.inflate: the row inflater of the guide article list
 * (CallbackDispatcher 2 registers Article rows with it). INSTANCE is the shared object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PoemRequest extends FunctionReferenceImpl implements Function3 {
    public static final PoemRequest INSTANCE = new PoemRequest();

    public PoemRequest() {
        super(3, ArticleViewHolder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ArticleViewHolder;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ArticleViewHolder.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
