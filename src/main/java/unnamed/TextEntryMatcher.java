/*
 * Missing from the first commit; written from its caller (CallbackDispatcher 2, the spacer rows of
 * the guide article list): the row inflater ItemEmptySpaceBinding::inflate as a Function3
 * (LayoutInflater, parent, attach).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextEntryMatcher extends FunctionReferenceImpl implements Function3 {
    public static final TextEntryMatcher INSTANCE = new TextEntryMatcher();

    public TextEntryMatcher() {
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ItemEmptySpaceBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
