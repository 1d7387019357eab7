/*
 * Wraps MajorContentNameBinding.inflate as a three-argument function so it can be passed where a
 * Function3 is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class ItemInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, MajorContentNameBinding> {
	/**
	 * Shared instance; the arity, owner class, name and JVM signature describe the wrapped inflate
	 * method to AdapterFunctionBase.
	 */
	public static final ItemInflater INSTANCE = new ItemInflater(3, MajorContentNameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentNameBinding;", 0);

	@Override
	public final MajorContentNameBinding invoke(final LayoutInflater layoutInflater, final ViewGroup p1, final Boolean p2) {
		// Unboxing the Boolean means a null flag throws NullPointerException, as does a null
		// inflater on the next check.
		final boolean attachToParent = p2;
		layoutInflater.getClass();
		return MajorContentNameBinding.inflate(layoutInflater, p1, attachToParent);
	}

	public ItemInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
		super(arity, owner, name, signature, flags);
	}
}
