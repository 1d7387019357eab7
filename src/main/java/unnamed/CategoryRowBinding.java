/*
 * Missing from the first commit; written from its one caller (AppreciationPageCallback): one row
 * of the category-progress panel, a title and a progress bar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CategoryRowBinding implements ViewBinding {
    public final View root;
    public final TextView titleText;
    public final ProgressBar progressBar;

    public CategoryRowBinding(View root, TextView titleText, ProgressBar progressBar) {
        this.root = root;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
