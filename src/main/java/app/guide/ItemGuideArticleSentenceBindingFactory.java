/*
 * Builds ItemGuideArticleSentenceBinding by hand as a three-argument function of inflater, parent
 * and attach flag. It inflates item_guide_article_sentence, looks up the content text, current
 * animation, keywords layout and translate text, and returns the binding, or throws naming the
 * first child it could not find.
 */
package app.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemGuideArticleSentenceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class ItemGuideArticleSentenceBindingFactory extends FunctionReferenceImpl implements Function3 {
  public static final ItemGuideArticleSentenceBindingFactory INSTANCE = new ItemGuideArticleSentenceBindingFactory();

  public ItemGuideArticleSentenceBindingFactory() {
    super(3, ItemGuideArticleSentenceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemGuideArticleSentenceBinding;", 0);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    LayoutInflater inflater = (LayoutInflater) p1;
    ViewGroup parent = (ViewGroup) p2;
    boolean attach = (Boolean) p3;
    // The row is inflated with attachToParent false and added afterwards, so the binding always
    // wraps the row view itself; parent must be non-null when attach is true.
    View view = inflater.inflate(R.layout.item_guide_article_sentence, parent, false);
    if (attach) {
      parent.addView(view);
    }
    // current tracks the id under lookup so that the exception reports the first missing child.
    int current = R.id.content;
    TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
    if (content != null) {
      current = R.id.current;
      LottieAnimationView currentAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.current);
      if (currentAnimation != null) {
        current = R.id.keywords;
        DragFlowLayout keywords = (DragFlowLayout) ViewBindings.findChildViewById(view, R.id.keywords);
        if (keywords != null) {
          current = R.id.translate;
          TextView translate = (TextView) ViewBindings.findChildViewById(view, R.id.translate);
          if (translate != null) {
            // The root view must be a ConstraintLayout or this cast fails.
            return new ItemGuideArticleSentenceBinding((ConstraintLayout) view, content, currentAnimation, keywords, translate);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(current);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
