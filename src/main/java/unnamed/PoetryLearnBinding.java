/*
 * View binding for a poetry learning item. inflate builds the layout, optionally attaches it to
 * the parent, and looks up the content text, the Lottie animation view, the keyword flow layout
 * and the translation text. If any of these is missing, it fails with the resource name of the
 * first one not found. The binding keeps these views along with the root constraint layout that
 * getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.FlowLayout;
import androidx.viewbinding.ViewBindings;

public final class PoetryLearnBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView content;
    public final LottieAnimationView current;
    public final FlowLayout keywords;
    public final TextView translate;
    /** The same views under the names AppreciationPoetryLearnPane's rows read. */
    public final TextView sentence;
    public final LottieAnimationView indicator;
    public final FlowLayout keywordLayout;
    public final TextView translation;

    /**
     * Stores the views as given, without checking them. inflate is the path that guarantees none
     * of them is null.
     */
    public PoetryLearnBinding(ConstraintLayout constraintLayout, TextView textView, LottieAnimationView lottieAnimationView, FlowLayout flowLayout, TextView textView2) {
        this.root = constraintLayout;
        this.content = textView;
        this.current = lottieAnimationView;
        this.keywords = flowLayout;
        this.translate = textView2;
        this.sentence = textView;
        this.indicator = lottieAnimationView;
        this.keywordLayout = flowLayout;
        this.translation = textView2;
    }

    public static PoetryLearnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the item root that gets cast
        // to ConstraintLayout. With true, inflate would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.item_appreciation_poetry_learn, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the ID being looked up. For example, if content and current are found but
        // keywords is not, the message names keywords.
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
        if (textView != null) {
            i = R.id.current;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.current);
            if (lottieAnimationView != null) {
                i = R.id.keywords;
                FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(inflate, R.id.keywords);
                if (flowLayout != null) {
                    i = R.id.translate;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.translate);
                    if (textView2 != null) {
                        return new PoetryLearnBinding((ConstraintLayout) inflate, textView, lottieAnimationView, flowLayout, textView2);
                    }
                }
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // null is reached only if ErrorUtils.fail returns without throwing.
        return null;
    }

    @Override // unnamed.HasRootView
    public final View getRoot() {
        return this.root;
    }
}
