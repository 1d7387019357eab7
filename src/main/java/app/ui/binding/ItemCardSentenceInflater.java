/*
 * Function reference to ItemCardSentenceBinding.inflate. It inflates item_card_sentence under the
 * parent, attaches it only on request, and wraps the root and its card_sentence text view in a
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardSentenceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCardSentenceInflater extends FunctionReferenceImpl implements Function3
{
 public static final ItemCardSentenceInflater INSTANCE = new ItemCardSentenceInflater();

 public ItemCardSentenceInflater()
 {
  super(3, ItemCardSentenceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardSentenceBinding;", 0);
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  LayoutInflater inflater = (LayoutInflater)object;
  ViewGroup parent = (ViewGroup)object2;
  boolean attachToParent = (Boolean)object3;
  View root = inflater.inflate(R.layout.item_card_sentence, parent, false);
  if (attachToParent)
  {
   parent.addView(root);
  }
  // findChildViewById searches the inflated root's descendants, so this finds the view wherever it
  // sits below the root.
  TextView cardSentence = (TextView) ViewBindings.findChildViewById(root, R.id.card_sentence);
  if (cardSentence == null)
  {
   throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.card_sentence)));
  }
  // The root is cast to ConstraintLayout, so a layout whose root is another type would throw
  // ClassCastException here.
  return new ItemCardSentenceBinding((ConstraintLayout)root, cardSentence);
 }
}
