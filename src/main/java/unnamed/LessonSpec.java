/*
 * Missing from the first commit; written from its caller, SwitchedFunction 1 (the row types of a
 * card page): the inflater of the CardFan rows, ItemCardFanBinding::inflate as a Function3 (inflater, parent,
 * attachToParent) in the form of the other row inflaters (ItemCardMiziTitleInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemCardFanBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LessonSpec extends FunctionReferenceImpl implements Function3 {
    public static final LessonSpec INSTANCE = new LessonSpec();

    public LessonSpec() {
        super(3, ItemCardFanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardFanBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        layoutInflater.getClass();
        return ItemCardFanBinding.inflate(layoutInflater, (ViewGroup) parent, attach);
    }
}
