/*
 * Function reference to ItemCardMuziTitleBinding.inflate and the MuZiGridView counterpart of the
 * mizi title inflater. It inflates item_card_muzi_title, optionally attaches it, and fails unless
 * both the title and its grid background are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardMuziTitleBinding;
import com.cyraren.archaism.widget.MuZiGridView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCardMuziTitleInflater extends FunctionReferenceImpl implements Function3
{
 public static final ItemCardMuziTitleInflater INSTANCE = new ItemCardMuziTitleInflater();

 public ItemCardMuziTitleInflater()
 {
  super(3, ItemCardMuziTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardMuziTitleBinding;", 0);
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  LayoutInflater inflater = (LayoutInflater)object;
  ViewGroup parent = (ViewGroup)object2;
  boolean attachToParent = (Boolean)object3;
  // Inflated with attachToRoot false so the parent supplies layout params; the explicit addView
  // below is the only attach.
  View root = inflater.inflate(R.layout.item_card_muzi_title, parent, false);
  if (attachToParent)
  {
   parent.addView(root);
  }
  int id = R.id.card_title;
  TextView cardTitle = (TextView) ViewBindings.findChildViewById(root, R.id.card_title);
  if (cardTitle != null)
  {
   // Updated before the second lookup so that a missing background, with the title present, is
   // reported as card_title_bg.
   id = R.id.card_title_bg;
   MuZiGridView cardTitleBg = (MuZiGridView) ViewBindings.findChildViewById(root, R.id.card_title_bg);
   if (cardTitleBg != null)
   return new ItemCardMuziTitleBinding((ConstraintLayout)root, cardTitle);
  }
  throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

 }
}
