/*
 * Function reference to ItemEmptySpaceBinding.inflate that unpacks the three arguments and
 * delegates straight to that static method, which then handles inflation and attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemEmptySpaceInflater extends FunctionReferenceImpl implements Function3
{
 public static final ItemEmptySpaceInflater INSTANCE = new ItemEmptySpaceInflater();

 public ItemEmptySpaceInflater()
 {
  super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  LayoutInflater inflater = (LayoutInflater)object;
  ViewGroup parent = (ViewGroup)object2;
  // Unboxing throws NullPointerException if the flag argument is null.
  boolean attachToParent = (Boolean)object3;

  return ItemEmptySpaceBinding.inflate(inflater, parent, attachToParent);
 }
}
