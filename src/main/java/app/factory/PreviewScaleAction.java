/*
 * Holds the preview screen's two pinch callbacks, with the action code choosing which one runs.
 * Code 0 runs during scaling and fades the background along with the image's x scale. Any other
 * code runs when scaling ends and closes the preview if the image was shrunk far enough. Both read
 * the scale from a copy of the image's transform matrix.
 */
package app.factory;

import android.graphics.Matrix;

import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.widget.PinchImageView;

import app.ui.animation.MatrixUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PreviewScaleAction implements Function1 {

    public final int action;
    public final PreviewImageActivity activity;

    public PreviewScaleAction(int i10, PreviewImageActivity previewImageActivity) {
        this.action = i10;
        this.activity = previewImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z10;
        int i10 = this.action;
        PreviewImageActivity previewImageActivity = this.activity;
        PinchImageView pinchImageView = (PinchImageView) obj;
        switch (i10) {
            case 0:
                int i11 = PreviewImageActivity.defaultValue;
                Intrinsics.checkNotNullParameter(pinchImageView, "it");
                // Builds a new Matrix from transformMatrix before reading it, and uses only index
                // 0 of the returned pair.
                float f10 = MatrixUtils.getScaleXY(new Matrix(pinchImageView.transformMatrix))[0];
                // Alpha follows the scale below 1 and stops at 1 when zoomed in. Example: scale
                // 0.6 gives alpha 0.6, scale 2 gives alpha 1.
                if (f10 < 1.0f) {
                    previewImageActivity.getBinding().background.setAlpha(f10);
                } else {
                    previewImageActivity.getBinding().background.setAlpha(1.0f);
                }
                return Unit.INSTANCE;
            default:
                int i12 = PreviewImageActivity.defaultValue;
                Intrinsics.checkNotNullParameter(pinchImageView, "it");
                // Example: scale 0.8 closes the preview and returns true; scale 0.9 returns false.
                if (MatrixUtils.getScaleXY(new Matrix(pinchImageView.transformMatrix))[0] < 0.85d) {
                    previewImageActivity.onBackPressed();
                    z10 = true;
                } else {
                    z10 = false;
                }
                // Returns a Boolean, not Unit, because PreviewPageHolder casts this branch's
                // result to Boolean.
                return Boolean.valueOf(z10);
        }
    }
}
