/*
 * Missing from the first commit; written from its caller, SwitchedFunction 1 (the row types of a
 * card page): the inflater of the ProgressCardEntry rows, ItemCardMuziTitleBinding::inflate as a Function3 (inflater, parent,
 * attachToParent) in the form of the other row inflaters (ItemCardMiziTitleInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemCardMuziTitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressSpec extends FunctionReferenceImpl implements Function3 {
    public static final ProgressSpec INSTANCE = new ProgressSpec();

    public ProgressSpec() {
        super(3, ItemCardMuziTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardMuziTitleBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        layoutInflater.getClass();
        return ItemCardMuziTitleBinding.inflate(layoutInflater, (ViewGroup) parent, attach);
    }
}
