/*
 * Missing from the first commit; view binding of the mine tab (fragment_home): the header (greeting,
 * date, study days; may be absent), the user card and three accuracy rings with their labels
 * (文言文, 古诗词鉴赏, 名句默写: the first entry of the statistics' recent_accuracy,
 * appreciation_recent_accuracy and poetic_recent_accuracy lists).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;
import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * Holds the mine tab's views and builds them in one step: inflate creates fragment_home without a
 * parent, then looks up each required view in turn. The lookups are nested and id is reassigned
 * before each one, so when any lookup returns null control falls through to the single throw,
 * which reports the ID last tried. header is looked up but never checked, so it can be null.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View header;
    public final HomeCustomerInfoLayoutBinding customerInfo;
    public final CircleProgressBar classicalRing;
    public final TextView classicalRatio;
    public final CircleProgressBar appreciationRing;
    public final TextView appreciationRatio;
    public final CircleProgressBar poeticRing;
    public final TextView poeticRatio;

    public FragmentHomeBinding(ConstraintLayout root, View header, HomeCustomerInfoLayoutBinding customerInfo, CircleProgressBar classicalRing, TextView classicalRatio, CircleProgressBar appreciationRing, TextView appreciationRatio, CircleProgressBar poeticRing, TextView poeticRatio) {
        this.root = root;
        this.header = header;
        this.customerInfo = customerInfo;
        this.classicalRing = classicalRing;
        this.classicalRatio = classicalRatio;
        this.appreciationRing = appreciationRing;
        this.appreciationRatio = appreciationRatio;
        this.poeticRing = poeticRing;
        this.poeticRatio = poeticRatio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is no overload taking a parent or an already inflated view, so the caller must attach
     * getRoot itself.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home, null, false);
        View header = view.findViewById(R.id.header);
        // id starts at customer_info because that is the first checked lookup; the header lookup
        // before it is left out of the checks.
        int id = R.id.customer_info;
        View customerInfo = view.findViewById(id);
        if (customerInfo != null) {
            // The user card's inner views are resolved by its own binding here, before the ring
            // lookups continue.
            HomeCustomerInfoLayoutBinding info = HomeCustomerInfoLayoutBinding.bind(customerInfo);
            id = R.id.classical_ring;
            CircleProgressBar classicalRing = view.findViewById(id);
            if (classicalRing != null) {
                id = R.id.classical_ratio;
                TextView classicalRatio = view.findViewById(id);
                if (classicalRatio != null) {
                    id = R.id.appreciation_ring;
                    CircleProgressBar appreciationRing = view.findViewById(id);
                    if (appreciationRing != null) {
                        id = R.id.appreciation_ratio;
                        TextView appreciationRatio = view.findViewById(id);
                        if (appreciationRatio != null) {
                            id = R.id.poetic_ring;
                            CircleProgressBar poeticRing = view.findViewById(id);
                            if (poeticRing != null) {
                                id = R.id.poetic_ratio;
                                TextView poeticRatio = view.findViewById(id);
                                if (poeticRatio != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one or this throws ClassCastException.
                                    return new FragmentHomeBinding((ConstraintLayout) view, header, info, classicalRing, classicalRatio, appreciationRing, appreciationRatio, poeticRing, poeticRatio);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null; for example, if classical_ratio is
        // missing, id was set to classical_ratio just before its lookup, so the message names that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
