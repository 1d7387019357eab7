/*
 * View binding of the progress ring of the recitation home (id category1 in fragment_poem_home):
 * a ring with a subtitle under it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * Holds the ring and its subtitle, found under a root view by bind. bind needs both views: it
 * searches category_progress, then category_subtitle, and throws a NullPointerException naming
 * whichever id was being sought when a lookup came back null. The root itself is kept as a plain
 * View, with no cast.
 */
public final class IncludeCategoryBinding implements ViewBinding {
    public final View root;
    public final CircleProgressBar progressBar;
    public final TextView subtitleText;

    public IncludeCategoryBinding(View root, CircleProgressBar progressBar, TextView subtitleText) {
        this.root = root;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IncludeCategoryBinding bind(View rootView) {
        int id = R.id.category_progress;
        // The cast applies to whatever view carries category_progress, so a view of another type
        // there throws ClassCastException rather than the missing-view error.
        CircleProgressBar progressBar = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.category_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                return new IncludeCategoryBinding(rootView, progressBar, subtitleText);
            }
        }
        // If the progress bar is missing, id is still category_progress, so the subtitle is never
        // searched and only the first gap is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
