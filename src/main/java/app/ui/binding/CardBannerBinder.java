/*
 * Inflates the card banner-list layout and wraps it in ItemCardBannerListBinding. It acts as a
 * three-argument Kotlin function reference to that binding's inflate method, so it can be passed
 * wherever a (LayoutInflater, ViewGroup, Boolean) factory is expected. INSTANCE is the shared
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.ItemCardBannerListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardBannerBinder extends FunctionReferenceImpl implements Function3 {
    public static final CardBannerBinder INSTANCE = new CardBannerBinder();

    public CardBannerBinder() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced inflate
        // method for this function reference.
        super(3, ItemCardBannerListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardBannerListBinding;",
                0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        // Inflates with attachToRoot false, so the parent supplies layout params while adding to
        // the parent stays under the third argument's control.
        View view = inflater.inflate(R.layout.item_card_banner_list, group, false);
        if (booleanValue) {
            group.addView(view);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.card_banner_list);
        // The root must contain a RecyclerView with id card_banner_list. If it is absent, the
        // exception message names that id's resource name.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.card_banner_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is cast to ConstraintLayout, so the layout's root element must be one.
        return new ItemCardBannerListBinding((ConstraintLayout) view, recyclerView);
    }
}
