/*
 * Missing from the first commit; written from its caller, SwitchedFunction 1 (the row types of a
 * card page): the inflater of the banner list (CardListConfig) rows, ItemCardBannerListBinding::inflate as a Function3 (inflater, parent,
 * attachToParent) in the form of the other row inflaters (ItemCardMiziTitleInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemCardBannerListBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardSpec extends FunctionReferenceImpl implements Function3 {
    public static final CardSpec INSTANCE = new CardSpec();

    public CardSpec() {
        super(3, ItemCardBannerListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardBannerListBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        layoutInflater.getClass();
        return ItemCardBannerListBinding.inflate(layoutInflater, (ViewGroup) parent, attach);
    }
}
