/*
 * Implements a three-argument function that inflates the item card title layout and returns an
 * ItemCardMiziTitleBinding around it. It takes a LayoutInflater, a parent ViewGroup and a Boolean
 * attach flag. It requires that both the title text view and the title background image view exist
 * in the layout.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardMiziTitleBinding;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;

public final class ItemCardMiziTitleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The single shared instance. The superclass arguments give the arity (3), the owning binding
     * class, and the name and JVM signature of the inflate method that this function stands for.
     */
    public static final ItemCardMiziTitleInflater INSTANCE = new ItemCardMiziTitleInflater(3, ItemCardMiziTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardMiziTitleBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Throws NullPointerException right away when the inflater is null.
        layoutInflater.getClass();
        // Inflates with attachToRoot false, so the returned view is the item's own root rather
        // than the parent. The flag decides afterwards whether it is added.
        View inflate = layoutInflater.inflate(R.layout.item_card_mizi_title, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being checked at that moment, so the failure message names the
        // first view that is missing.
        int i = R.id.card_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_title);
        if (textView != null) {
            i = R.id.card_title_bg;
            // The background image is only checked to be present. The binding does not keep it.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.card_title_bg)) != null) {
                return new ItemCardMiziTitleBinding((ConstraintLayout) inflate, textView);
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // null is reached only if ErrorUtils.fail returns without throwing.
        return null;
    }

    public ItemCardMiziTitleInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
