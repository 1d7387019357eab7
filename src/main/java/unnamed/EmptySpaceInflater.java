/*
 * A Function3 that refers to EmptySpaceBinder's inflate method. It takes a LayoutInflater, a
 * parent ViewGroup and an attach flag and passes them to BindingFactory.inflate, which returns the
 * row binding.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmptySpaceInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity of 3 matches Function3. The signature string records an inflate taking
     * LayoutInflater, ViewGroup and boolean that returns ItemEmptySpaceBinding.
     */
    public static final EmptySpaceInflater INSTANCE = new EmptySpaceInflater(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater strokeInflater = (LayoutInflater) inflaterArg;
        ViewGroup aggregationViews = (ViewGroup) parentArg;

        // The attach flag goes first and the LayoutInflater is passed twice. A null or non-Boolean
        // third argument fails at this cast.
        return BindingFactory.inflate((Boolean) attachArg, strokeInflater, strokeInflater, aggregationViews);
    }

    public EmptySpaceInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
