/*
 * Reacts to the preview pager settling on a page. First it updates the position indicator when
 * there is more than one page. Then it restarts a scale animation on the image in the adapter's
 * recorded primary view. Only onPageSelected does any work; the scroll callbacks are empty.
 */
package app.factory;

import android.graphics.Matrix;
import android.view.View;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.widget.PinchImageView;

import androidx.viewpager.widget.ViewPager;
import app.ui.animation.MatrixAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final int pageCount;
    public final PreviewImageActivity activity;

    public PreviewPageChangeListener(int i10, PreviewImageActivity previewImageActivity) {
        this.pageCount = i10;
        this.activity = previewImageActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i10) {
    }

    @Override
    public void onPageSelected(int i10) {
        // With a single image the indicator text is left as it is. For 5 pages, index 2 gives "3 /
        // 5".
        if (this.pageCount > 1) {
            int i11 = PreviewImageActivity.defaultValue;
            this.activity.getBinding().indicator.setText((i10 + 1) + " / " + this.pageCount);
        }
        PreviewPagerAdapter previewPagerAdapter = this.activity.adapter;
        // adapter is a late-initialised property; reading it before the activity assigns it throws
        // here.
        if (previewPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        View view = previewPagerAdapter.primaryView;
        // Any page view is expected to hold a PinchImageView under this id; a missing view or no
        // primary view skips the animation.
        PinchImageView pinchImageView = view != null ? (PinchImageView) view.findViewById(R.id.image) : null;
        if (pinchImageView != null) {
            // Animate the page that was left back to an identity matrix
            Matrix matrix = new Matrix();
            Matrix transformMatrix = pinchImageView.transformMatrix;
            pinchImageView.pinchMode = 0;
            // Clears the pinch mode and cancels running animators first, so the new animation is
            // the only one driving transformMatrix.
            pinchImageView.cancelAnimators();
            (pinchImageView.scaleAnimator = new MatrixAnimator(pinchImageView, transformMatrix, matrix, 0)).start();
        }
    }

    @Override
    public void onPageScrolled(int i10, float f10, int i11) {
    }
}
