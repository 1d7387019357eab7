/*
 * Holds the views of the item_appreciation_analysis layout. inflate builds the layout, attaches it
 * to the parent only when asked, and looks up the animation, image and text children in that
 * order. If any child is absent, it fails with that child's resource name. The root view is cast
 * to ConstraintLayout.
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

public final class AppreciationAnalysisBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView current;
    public final ImageView img;
    public final TextView text;

    public AppreciationAnalysisBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.current = lottieAnimationView;
        this.img = imageView;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static AppreciationAnalysisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attach set to false and adding the view by hand keeps the returned view
        // as the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_appreciation_analysis, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i holds the ID currently being looked up, so the error names the first child that was
        // not found.
        int i = R.id.current;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.current);
        if (lottieAnimationView != null) {
            i = R.id.img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img);
            if (imageView != null) {
                i = R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                if (textView != null) {
                    return new AppreciationAnalysisBinding((ConstraintLayout) inflate, lottieAnimationView, imageView, textView);
                }
            }
        }
        // throwMissingView is expected to throw; the null return after it is reached only if that
        // helper returns.
        ErrorUtils.throwNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
