/*
 * Inflates the exam list item layout and wraps it in an ItemExamBinding, exposed as a
 * three-argument function (inflater, parent, attach flag) through the shared INSTANCE. The layout
 * is always inflated detached, then added to the parent only when the flag is true. Seven child
 * views are then looked up in a fixed order. If any is absent, the method throws a
 * NullPointerException naming the resource of the first missing id.
 */
package app.lesson;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemExamBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemExamBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemExamBindingInflater INSTANCE = new ItemExamBindingInflater();

    public ItemExamBindingInflater() {
        // Arity 3 and the descriptor identify ItemExamBinding.inflate(LayoutInflater, ViewGroup,
        // boolean) as the function this reference stands for.
        super(3, ItemExamBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemExamBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Passing false stops inflate from attaching, so it returns the item view itself rather
        // than the parent, and attaching is left to the flag check below.
        View inflate = layoutInflater.inflate(R.layout.item_exam, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being checked, so the exception at the end reports exactly which
        // view was not found.
        int i = R.id.bag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bag);
        if (imageView != null) {
            i = R.id.bg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bg);
            if (imageView2 != null) {
                i = R.id.info;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.info);
                if (textView != null) {
                    i = R.id.name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                    if (textView2 != null) {
                        i = R.id.right;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.right);
                        if (imageView3 != null) {
                            i = R.id.type;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.type);
                            if (textView3 != null) {
                                i = R.id.user_score;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.user_score);
                                if (textView4 != null) {
                                    // Only the root, info, name, right and user_score views go
                                    // into the binding; bag, bg and type are checked for presence
                                    // alone.
                                    return new ItemExamBinding((ConstraintLayout) inflate, textView, textView2, imageView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
