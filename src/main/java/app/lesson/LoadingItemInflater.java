/*
 * A singleton function reference that inflates item_loading and returns its ItemLoadingBinding,
 * for any place that takes a three-argument inflate function. It inflates without attaching, adds
 * the view to the parent only when the flag asks for it, and then resolves the icon and text
 * children. If either child is missing it throws NullPointerException.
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
import com.cyraren.archaism.databinding.ItemLoadingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to {@code ItemLoadingBinding.inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class LoadingItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final LoadingItemInflater INSTANCE = new LoadingItemInflater();

    public LoadingItemInflater() {
        // The arity, owner class, name and JVM signature describe the referenced method for
        // reflection and for equality between references. The overridden invoke does not read
        // them.
        super(3, ItemLoadingBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemLoadingBinding;",
                0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflating with the parent but attachToParent false still gives the view layout params
        // generated from the parent. Attachment is then done by hand only when the flag is true.
        View view = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId starts at the icon ID. If the icon is found but text is not, missingId is
        // switched to R.id.text afterwards, so the message always names the view that was actually
        // missing.
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            // The root is cast to ConstraintLayout and passed twice, once as the binding root and
            // once as a named field.
            ConstraintLayout root = (ConstraintLayout) view;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
                return new ItemLoadingBinding(root, icon, root, text);
            }
            missingId = R.id.text;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
