/*
 * Kotlin function reference of arity three that inflates the guide graph node layout and returns
 * its ItemGuideGraphNodeBinding. INFLATE_FUNCTION is the shared instance, carrying the owner
 * class, name and JVM signature of the binding's inflate method; invoke inflates, optionally
 * attaches, then checks each required child in turn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GraphNodeBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final GraphNodeBindingInflater INFLATE_FUNCTION = new GraphNodeBindingInflater(3, ItemGuideGraphNodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemGuideGraphNodeBinding;", 0);

    public GraphNodeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }


    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if attachArg is null.
        boolean attachToParent = (Boolean) attachArg;
        // Inflating without attaching still takes layout params from parent, and the manual
        // addView keeps the inflated view as the root; parent must be non-null when attaching.
        View view = inflater.inflate(R.layout.item_guide_graph_node, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i tracks the ID under check, so a failure names the first missing child in the order
        // container, circle, header, indicator, name.
        int i = R.id.children_container;
        LinearLayout childrenContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.children_container);
        if (childrenContainer != null) {
            i = R.id.circle;
            TextView circle = (TextView) ViewBindings.findChildViewById(view, R.id.circle);
            if (circle != null) {
                i = R.id.header;
                LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header);
                if (header != null) {
                    i = R.id.indicator;
                    FrameLayout indicator = (FrameLayout) ViewBindings.findChildViewById(view, R.id.indicator);
                    if (indicator != null) {
                        i = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            // The root LinearLayout is passed twice, as the first and the last
                            // constructor argument.
                            LinearLayout root = (LinearLayout) view;
                            return new ItemGuideGraphNodeBinding(root, childrenContainer, circle, header, indicator, name, root);
                        }
                    }
                }
            }
        }
        // If attachToParent was true, the view is already in parent when this runs.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
