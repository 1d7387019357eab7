/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): the reference
 * ItemPoemSelectLineBinding::inflate that the list framework calls as (inflater, parent, attach)
 * to make a selectable poem card row (item_poem_select_line), in the form of the other binding
 * inflaters (PoeticLineInflater, ErrorNotebookItemFilter).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PoemItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final PoemItemInflater INSTANCE = new PoemItemInflater(3, ItemPoemSelectLineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ItemPoemSelectLineBinding;", 0);

    public PoemItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ItemPoemSelectLineBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
