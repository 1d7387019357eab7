/*
 * A view binding for item_course_background. inflate inflates the layout, attaches it to parent
 * when asked, and looks up the required current, img and text views in that order. When all three
 * exist it wraps them with the root; otherwise the first missing one is reported by resource name
 * through Errors.fail.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyraren.archaism.R;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseBackgroundBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView current;
    public final ImageView image;
    public final TextView text;

    /**
     * The constraint2 argument is stored as current.
     */
    public ItemCourseBackgroundBinding(ConstraintLayout root, LottieAnimationView constraint2, ImageView image, TextView text) {
        this.root = root;
        this.current = constraint2;
        this.image = image;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ItemCourseBackgroundBinding inflate(LayoutInflater infl, ViewGroup parent, boolean z) {
        // The layout is inflated unattached and added by hand when z is true, so it is attached
        // even if a required child turns out to be missing. parent must be non-null whenever z is
        // true.
        View view = infl.inflate(R.layout.item_course_background, parent, false);
        if (z) {
            parent.addView(view);
        }

        // id always holds the view currently being looked up, so the message names the first
        // missing one: with no img, it names R.id.img.
        int id = R.id.current;
        LottieAnimationView current = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.current);
        if (current != null) {
            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img);

            if (img != null) {
                id = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                if (text != null) {
                    return new ItemCourseBackgroundBinding((ConstraintLayout) view, current, img, text);
                }
            }
        }

        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // null is returned only if Errors.fail returns normally.
        return null;
    }
}
