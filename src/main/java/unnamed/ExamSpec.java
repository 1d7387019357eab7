/*
 * Missing from the first commit; written from its caller, SwitchedFunction 1 (the row types of a
 * card page): the inflater of the guide title (CardGuideTitle) rows, TextItemBinding::inflate as a Function3 (inflater, parent,
 * attachToParent) in the form of the other row inflaters (ItemCardMiziTitleInflater).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExamSpec extends FunctionReferenceImpl implements Function3 {
    public static final ExamSpec INSTANCE = new ExamSpec();

    public ExamSpec() {
        super(3, TextItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/TextItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        layoutInflater.getClass();
        return TextItemBinding.inflate(layoutInflater, (ViewGroup) parent, attach);
    }
}
