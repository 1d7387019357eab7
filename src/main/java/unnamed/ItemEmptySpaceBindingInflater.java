/*
 * Adapts the three-argument inflate reference of EmptySpaceBinder to a Function3. The single
 * INSTANCE describes the target by arity, owner class, name and signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class ItemEmptySpaceBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * The signature string gives the argument order that call relies on: a LayoutInflater, a
    * ViewGroup, then a boolean.
    */
   public static final ItemEmptySpaceBindingInflater INSTANCE = new ItemEmptySpaceBindingInflater(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

   public ItemEmptySpaceBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      LayoutInflater inflater = (LayoutInflater)first;
      ViewGroup parent = (ViewGroup)second;
      // The first argument is passed twice, as both the inflater and the following parameter. The
      // third argument must be a Boolean or the cast fails.
      return CommonUtils.inflateEmptySpace((Boolean)third, inflater, inflater, parent);
   }
}
