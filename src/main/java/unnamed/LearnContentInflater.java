/*
 * Missing from the first commit; written from its caller (DispatchLambda 3, the content rows of the poetry learn pane): the row inflater
 * PoetryLearnBinding::inflate as a Function3 (LayoutInflater, parent, attach).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LearnContentInflater extends FunctionReferenceImpl implements Function3 {
    public static final LearnContentInflater INSTANCE = new LearnContentInflater();

    public LearnContentInflater() {
        super(3, PoetryLearnBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/PoetryLearnBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return PoetryLearnBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
