/*
 * Function reference to ItemCardQuotBinding.inflate. It inflates item_card_quot, adds it to the
 * parent when the flag is true, and binds the root with its end and start quote image views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardQuotBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCardQuotInflater extends FunctionReferenceImpl implements Function3
{
 public static final ItemCardQuotInflater INSTANCE = new ItemCardQuotInflater();

 public ItemCardQuotInflater()
 {
  super(3, ItemCardQuotBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardQuotBinding;", 0);
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  LayoutInflater inflater = (LayoutInflater)object;
  ViewGroup parent = (ViewGroup)object2;
  boolean attachToParent = (Boolean)object3;
  View root = inflater.inflate(R.layout.item_card_quot, parent, false);
  if (attachToParent)
  {
   parent.addView(root);
  }
  // End is checked before start, so when both are missing the message names quot_end. If only
  // start is missing, id has already moved to quot_start.
  int id = R.id.quot_end;
  ImageView quotEnd = (ImageView) ViewBindings.findChildViewById(root, R.id.quot_end);
  if (quotEnd != null)
  {
   id = R.id.quot_start;
   ImageView quotStart = (ImageView) ViewBindings.findChildViewById(root, R.id.quot_start);
   if (quotStart != null)
   return new ItemCardQuotBinding((ConstraintLayout)root, quotEnd, quotStart);
  }
  // Reached only when a lookup returned null; getResourceName turns the tracked id into a readable
  // name for the message.
  throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

 }
}
