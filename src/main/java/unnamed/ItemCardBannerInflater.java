/*
 * Function object that takes (LayoutInflater, ViewGroup, Boolean), inflates the banner card layout
 * and wraps it in an ItemCardBannerBinding. invoke inflates the layout, attaches it to the parent
 * only when asked, then looks up the arrow, image, image background and name views in that order.
 * It builds the binding only when all four are present; otherwise it reports the first ID it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCardBannerInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arguments give FunctionReferenceImpl an arity of 3 plus the owner class,
     * name and signature of the inflate method.
     */
    public static final ItemCardBannerInflater INFLATER = new ItemCardBannerInflater(3, ItemCardBannerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCardBannerBinding;", 0);

    public ItemCardBannerInflater(int arity, Class cls, String str, String str2, int i) {
        super(arity, cls, str, str2, i);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        // Inflated without attaching so the parent supplies only layout parameters; attaching
        // happens separately below.
        View viewInflate = inflater.inflate(R.layout.item_card_banner, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // i always holds the ID being looked up, so if banner_img_bg is the first missing view,
        // the message names banner_img_bg.
        int i = R.id.banner_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.banner_arrow);
        if (imageView != null) {
            i = R.id.banner_img;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.banner_img);
            if (imageView2 != null) {
                i = R.id.banner_img_bg;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.banner_img_bg);
                if (imageView3 != null) {
                    i = R.id.banner_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.banner_name);
                    if (textView != null) {
                        return new ItemCardBannerBinding((ConstraintLayout) viewInflate, imageView, imageView2, imageView3, textView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of that ID,
        // not its number.
        ErrorUtils.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
