/*
 * Function object that forwards an inflater, a parent and an attach flag to
 * AppreciationTitleBinding.inflate, so poetry title bindings can be built wherever a
 * three-argument function is expected. The single shared INFLATER records the referenced inflate
 * method and its signature.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PoetryTitleInflater extends FunctionReferenceImpl implements Function3 {

	public static final PoetryTitleInflater INFLATER = new PoetryTitleInflater(3, AppreciationTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationPoetryTitleBinding;", 0);

	@Override
	public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
		LayoutInflater inflater = (LayoutInflater) inflaterObj;
		ViewGroup parent = (ViewGroup) parentObj;
		// Unboxing throws a NullPointerException if attachObj is null.
		boolean attach = (Boolean) attachObj;
		return AppreciationTitleBinding.inflate(inflater, parent, attach);
	}

	public PoetryTitleInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

}
