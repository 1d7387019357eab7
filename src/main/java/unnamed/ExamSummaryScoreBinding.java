/*
 * Inflates the exam summary score row and holds typed references to its root layout, its divider
 * and flag images, and its index and score text views. The static inflate looks up each child in a
 * fixed order and builds the binding only when all four are found; getRoot returns the layout
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

public final class ExamSummaryScoreBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView divider;
    public final ImageView flag;
    public final TextView index;
    public final TextView score;

    public ExamSummaryScoreBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.divider = imageView;
        this.flag = imageView2;
        this.index = textView;
        this.score = textView2;
    }

    public static ExamSummaryScoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view by hand when z is true means the
        // returned view is the row itself rather than the parent, so the cast to ConstraintLayout
        // below applies to the row's own root.
        View inflate = layoutInflater.inflate(R.layout.item_exam_summary_score, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so when a lookup returns null the report names
        // that first missing view; for example, a missing flag reports the resource name of
        // R.id.flag.
        int i = R.id.divider;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.divider);
        if (imageView != null) {
            i = R.id.flag;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.flag);
            if (imageView2 != null) {
                i = R.id.index;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.index);
                if (textView != null) {
                    i = R.id.score;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.score);
                    if (textView2 != null) {
                        return new ExamSummaryScoreBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
