/*
 * Wraps ItemEmptySpaceBinding.inflate as a three-argument function of inflater, parent and attach
 * flag, shared through the single INSTANCE.
 */
package app.guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemEmptySpaceBindingFactory  extends FunctionReferenceImpl implements Function3 {
  public static final ItemEmptySpaceBindingFactory INSTANCE = new ItemEmptySpaceBindingFactory();

  public ItemEmptySpaceBindingFactory() {
    super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // The Boolean cast is unboxed for the call, so a null p3 throws NullPointerException.
    ItemEmptySpaceBinding binding = ItemEmptySpaceBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    return binding;
  }
}
