/*
 * View binding of one metric block of the course summary (title, value, unit), bound from an
 * included block (bind), and of the mistakes panel of that summary, which binds only its root
 * (bindPanel). Both blocks are optional in course_summary.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

public final class MetricBinding implements ViewBinding {
    public final View rootView;
    public final TextView title;
    public final View value;
    public final View unit;

    public MetricBinding(View rootView, TextView title, View value, View unit) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static MetricBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.value;
            View value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                id = R.id.unit;
                View unit = ViewBindings.findChildViewById(rootView, id);
                if (unit != null) {
                    return new MetricBinding(rootView, title, value, unit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static MetricBinding bindPanel(View rootView) {
        return new MetricBinding(rootView, null, null, null);
    }
}
