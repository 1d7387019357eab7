/*
 * Supplies the figures a back-gesture animation needs for one view: two pixel sizes read from
 * resources when the object is built, the radii of the screen corners the view touches, and an
 * animator that returns the view to its rest pose. getCornerRadii computes the radii once and then
 * serves them from cornerRadii. createRestoreAnimator animates the base class's view field and
 * hands only the listener the view passed in. startBounds, endBounds and progress are public state
 * that code outside this class reads and writes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.cyraren.archaism.R;

public class BackProgressHelper extends BackProgressBase {
    /**
     * Both sizes are read once in the constructor with getDimension, so they are in pixels for the
     * current display and never change afterwards.
     */
    public final float maxTranslationY;
    public final float minEdgeGap;
    public Rect startBounds;
    public float progress;
    public Rect endBounds;

    public BackProgressHelper(View rootView) {
        super(rootView);
        Resources res = rootView.getResources();
        this.minEdgeGap = res.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = res.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    /**
     * Cache that stays null until the first getCornerRadii call and is never reset, so later moves
     * or resizes of the view don't change it. Each corner's radius appears twice in a row, as an x
     * and y pair, in the order top-left, top-right, bottom-right, bottom-left.
     */
    public float[] cornerRadii;

    // Radii of the screen's rounded corners that the view touches: top-left, top-right, bottom-right, bottom-left.
    public final float[] getCornerRadii() {
        if (cornerRadii == null) {
            // WindowInsets.getRoundedCorner exists only from Android 12 (S), so older releases
            // always get eight zeros.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                View view = this.view;
                WindowInsets insets = view.getRootWindowInsets();
                // Insets are null while the view is detached. The zero array is still cached here,
                // so attaching the view later does not bring back real radii.
                if (insets != null) {
                    DisplayMetrics dm = view.getResources().getDisplayMetrics();
                    int screenWidth = dm.widthPixels;
                    int screenHeight = dm.heightPixels;
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    int width = view.getWidth();
                    int height = view.getHeight();
                    RoundedCorner corner;

                    int topLeft = 0;
                    // A corner counts only when the view reaches both matching screen edges. For
                    // example, a view at (0,0) with width equal to the screen width gets both top
                    // radii. It gets the bottom radii only if top + height is at least the screen
                    // height.
                    if (left == 0 && top == 0) {
                        corner = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
                        if (corner != null) {
                            topLeft = corner.getRadius();
                        }
                    }

                    int topRight = 0;
                    if (left + width >= screenWidth && top == 0) {
                        corner = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
                        if (corner != null) {
                            topRight = corner.getRadius();
                        }
                    }

                    int bottomRight = 0;
                    if (left + width >= screenWidth && top + height >= screenHeight) {
                        corner = insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
                        if (corner != null) {
                            bottomRight = corner.getRadius();
                        }
                    }

                    int bottomLeft = 0;
                    if (left == 0 && top + height >= screenHeight) {
                        corner = insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
                        if (corner != null) {
                            bottomLeft = corner.getRadius();
                        }
                    }

                    // Each int radius is widened to float and stored twice, once for x and once
                    // for y.
                    cornerRadii = new float[]{
                            topLeft, topLeft,
                            topRight, topRight,
                            bottomRight, bottomRight,
                            bottomLeft, bottomLeft
                    };
                } else {
                    cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                }
            } else {
                cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            }
        }
        return cornerRadii;
    }

    public final AnimatorSet createRestoreAnimator(final View view) {
        AnimatorSet set = new AnimatorSet();
        // The animators target this.view, not the parameter. The parameter only goes to the
        // listener.
        View v = this.view;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1.0f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, 0.0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 0.0f);
        // All four properties go back to identity together: scale 1 and translation 0. No duration
        // or interpolator is set here, so the AnimatorSet defaults apply unless the caller changes
        // them.
        set.playTogether(scaleX, scaleY, translationX, translationY);
        set.addListener(new ViewAnimatorListener(9, view));
        return set;
    }
}
