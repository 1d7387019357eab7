/*
 * Asked by PinchImageView when a pinch ends and the image needs a correction (missing from the
 * first commit; written from its callers): returning true skips the view's bounce-back animation.
 */
package gesture;

import com.cyraren.archaism.widget.PinchImageView;

public interface OnScaleEndListener {
    boolean onScaleEnd(PinchImageView view);
}
