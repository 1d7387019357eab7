/*
 * A callable reference to an empty-space binding's three-argument inflate method, usable as a
 * Function3 of inflater, parent and attach flag. INSTANCE is a single shared object that describes
 * the target by name and signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class EmptySpaceBindingInflater extends FunctionReferenceImpl implements Function3 {

  public EmptySpaceBindingInflater(final int arity, final Class kclass, final String name,
      final String signature, final int access) {
    super(arity, kclass, name, signature, access);
  }

  @Override
  public final Object invoke(Object execution, Object index, Object attached) {
    LayoutInflater inflater = (LayoutInflater) execution;
    ViewGroup parent = (ViewGroup) index;
    // The arguments arrive untyped and are cast in order: first the inflater, then the parent,
    // then the Boolean attach flag.
    return BindingFactory.inflateBinding((Boolean) attached, inflater, inflater, parent);
  }

  public static final EmptySpaceBindingInflater INSTANCE = new EmptySpaceBindingInflater(3,
      ItemEmptySpaceBinding.class, "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;",
      0);

}
