/*
 * Builds an ItemPriceBinding by hand from the item_price layout. It inflates without attaching and
 * attaches to the parent itself when asked. It then looks up the child text views in a fixed order
 * and throws as soon as one is missing. The shared INSTANCE lets this inflate be passed around as
 * a Kotlin Function3.
 */
package app.privacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;

import app.databinding.ItemPriceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class PriceItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PriceItemBindingInflater INSTANCE = new PriceItemBindingInflater();

    public PriceItemBindingInflater() {
        super(3, ItemPriceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemPriceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = (Boolean) obj3;
        // Always inflated with attachToRoot false, so the returned view is the item root itself;
        // when the third argument is true the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_price, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id currently being looked up, so the error below names the first
        // missing child.
        int i = R.id.price;
        TextView priceView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (priceView != null) {
            i = R.id.price_bottom_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.price_top_msg;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.price_type;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.price_unit;
                        // price_unit must exist but is not kept in the binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            // The layout root must be a FrameLayout; the four text views are
                            // passed as price, bottom message, top message and type.
                            return new ItemPriceBinding((FrameLayout) inflate, priceView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking price_top_msg fails here with that id's full resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
