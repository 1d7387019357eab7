/*
 * An Animation that writes an alpha, linearly interpolated from fromAlpha to toAlpha by the
 * frame's interpolated time, into the ProgressDrawable held in the layout's z field.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Animates the alpha of the layout's indicator drawable from one value to another, truncated to an integer.
public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int fromAlpha;
    public final int toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int from_alpha, int to_alpha) {
        super();
        this.layout = layout;
        this.fromAlpha = from_alpha;
        this.toAlpha = to_alpha;
    }

    @Override
    public final void applyTransformation(float v, Transformation t) {
        ProgressDrawable background = this.layout.z;
        // For example, from 76 to 255 at v = 0.5 gives 76 + 179 × 0.5 = 165.5, which the int cast
        // truncates to 165.
        int height = (int) (this.fromAlpha + (this.toAlpha - this.fromAlpha) * v);
        background.setAlpha(height);
    }
}
