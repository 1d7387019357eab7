/*
 * Kotlin function reference to ItemCardContentBinding.inflate. It inflates item_card_content,
 * attaches it on request and binds its animation and text child views. If either child is missing,
 * it throws a NullPointerException that names the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardContentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCardContentInflater extends FunctionReferenceImpl implements Function3
{
 public static final ItemCardContentInflater INSTANCE = new ItemCardContentInflater();

 public ItemCardContentInflater()
 {
  super(3, ItemCardContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardContentBinding;", 0);
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  LayoutInflater inflater = (LayoutInflater)object;
  ViewGroup parent = (ViewGroup)object2;
  boolean attachToParent = (Boolean)object3;
  // Inflating against the parent without attaching gives the root layout params from the parent;
  // the flag then decides whether addView attaches it.
  View root = inflater.inflate(R.layout.item_card_content, parent, false);
  if (attachToParent)
  {
   parent.addView(root);
  }
  // id tracks the lookup in progress so the error names the first missing view. For example, if
  // current is found and text is absent, the message reports text.
  int id = R.id.current;
  LottieAnimationView current = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.current);
  if (current != null)
  {
   id = R.id.text;
   TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.text);
   if (text != null)
   return new ItemCardContentBinding((ConstraintLayout)root, current, text);
  }
  throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
 }
}
