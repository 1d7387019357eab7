/*
 * Function3 that takes a LayoutInflater, a parent and an attach flag. It inflates the quote item
 * layout and binds its two GreedyWrapTextView children into an ItemDetailQuoteBinding.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.GreedyWrapTextView;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;

public final class QuoteItemBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final QuoteItemBindingFactory INSTANCE = new QuoteItemBindingFactory(3, ItemDetailQuoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemDetailQuoteBinding;", 0);

    public QuoteItemBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        // Inflated with attach false and added to the parent by hand afterwards, so root stays the
        // inflated view itself.
        View root = layoutInflater.inflate(R.layout.item_detail_quote, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId always holds the id being looked up, so the failure message names the first
        // view that was not found.
        int missingId = R.id.content;
        GreedyWrapTextView content = (GreedyWrapTextView) ViewBindings.findChildViewById(root, R.id.content);
        if (content != null) {
            missingId = R.id.translate;
            GreedyWrapTextView translate = (GreedyWrapTextView) ViewBindings.findChildViewById(root, R.id.translate);
            if (translate != null) {
                return new ItemDetailQuoteBinding((ConstraintLayout) root, content, translate);
            }
        }
        // If ErrorHelper.fail returns instead of throwing, callers get null.
        Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
