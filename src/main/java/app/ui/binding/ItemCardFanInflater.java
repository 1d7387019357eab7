/*
 * Function reference to ItemCardFanBinding.inflate. It inflates item_card_fan, attaches it when
 * asked, and checks for an image view and a title view before building the binding from the root
 * and the title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardFanBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCardFanInflater extends FunctionReferenceImpl implements Function3
{
 public static final ItemCardFanInflater INSTANCE = new ItemCardFanInflater();

 public ItemCardFanInflater()
 {
  super(3, ItemCardFanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardFanBinding;", 0);
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  LayoutInflater inflater = (LayoutInflater)object;
  ViewGroup parent = (ViewGroup)object2;
  boolean attachToParent = (Boolean)object3;
  View root = inflater.inflate(R.layout.item_card_fan, parent, false);
  if (attachToParent)
  {
   parent.addView(root);
  }
  // The image view must exist even though the binding receives only the title, because its lookup
  // still decides whether inflation fails.
  int id = R.id.card_fan;
  ImageView cardFan = (ImageView) ViewBindings.findChildViewById(root, R.id.card_fan);
  if (cardFan != null)
  {
   // Moved before the title lookup so that a missing title is reported by its own ID rather than
   // by card_fan.
   id = R.id.card_title;
   TextView cardTitle = (TextView) ViewBindings.findChildViewById(root, R.id.card_title);
   if (cardTitle != null)
   return new ItemCardFanBinding((ConstraintLayout)root, cardTitle);
  }
  throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

 }
}
