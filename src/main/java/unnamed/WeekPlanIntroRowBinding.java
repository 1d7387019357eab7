/*
 * View binding for layout item_week_plan_intro_row.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one intro row of the week plan. bind takes the row's root view and finds three TextViews
 * under it: title, detail and count. It keeps them together with the root, cast to LinearLayout.
 */
public final class WeekPlanIntroRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView countText;

    public WeekPlanIntroRowBinding(LinearLayout root, TextView titleText, TextView detailText, TextView countText) {
        this.root = root;
        this.titleText = titleText;
        this.detailText = detailText;
        this.countText = countText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order title, detail, count; the first one absent throws a
     * NullPointerException naming its resource, so a row missing both detail and count reports
     * detail.
     */
    public static WeekPlanIntroRowBinding bind(View rootView) {
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.detail)));
        }
        TextView countText = ViewBindings.findChildViewById(rootView, R.id.count);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.count)));
        }
        // The root must be a LinearLayout; any other type throws ClassCastException here, after
        // all three lookups have passed.
        return new WeekPlanIntroRowBinding((LinearLayout) rootView, titleText, detailText, countText);
    }
}
