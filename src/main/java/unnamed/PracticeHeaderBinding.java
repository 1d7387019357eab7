/*
 * Missing from the first commit; written from its callers: the binding of the exercise-statistics
 * header (the exercise_panel include of fragment_appreciation_list.xml, layout
 * layout_practice_header.xml). AppreciationHomeFragment relabels its title and swaps its
 * background on the warm (pad) theme.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

public final class PracticeHeaderBinding implements ViewBinding {
    public final View rootView;
    public final View headerBackground;
    public final TextView titleView;

    public PracticeHeaderBinding(View rootView, View headerBackground, TextView titleView) {
        this.rootView = rootView;
        this.headerBackground = headerBackground;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PracticeHeaderBinding bind(View rootView) {
        int id = R.id.header_background;
        View headerBackground = ViewBindings.findChildViewById(rootView, id);
        if (headerBackground != null) {
            id = R.id.header_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new PracticeHeaderBinding(rootView, headerBackground, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
