/*
 * Builds one preview page. It inflates the page layout with the pager as parent but does not
 * attach it, then wraps the root and its zoomable image in a binding. The onScale action is
 * registered as a scale listener on the image, and onScaleEnd becomes its scale-end listener.
 * Glide then loads the media URL into the image with fit-center scaling. PreviewPagerAdapter adds
 * the root to the pager itself, so the holder only keeps the binding.
 */
package app.factory;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.data.Media;
import com.cyraren.archaism.widget.PinchImageView;

import app.binding.PreviewItemBinding;
import unnamed.ActionRouter;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickBinder2;

public final class PreviewPageHolder {
    public final PreviewImageActivity activity;
    public final PreviewItemBinding binding;

    /**
     * activity and both actions must be non-null; media is used only for its URL.
     */
    public PreviewPageHolder(PreviewImageActivity previewImageActivity, ViewPager viewPager, Media media, final PreviewScaleAction previewScaleAction, final PreviewScaleAction previewScaleAction2) {
        Intrinsics.checkNotNullParameter(previewImageActivity, "activity");
        Intrinsics.checkNotNullParameter(previewScaleAction, "onScale");
        Intrinsics.checkNotNullParameter(previewScaleAction2, "onScaleEnd");
        this.activity = previewImageActivity;
        // Passing the pager without attaching gives the root layout params for the pager, while
        // adding the view is left to the adapter.
        View inflate = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.item_preview_image, viewPager, false);
        PinchImageView pinchImageView = (PinchImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        // A missing image view skips all setup and reaches the exception at the end, which names
        // the resource.
        if (pinchImageView != null) {
            final PreviewItemBinding previewItemBinding = new PreviewItemBinding((ConstraintLayout) inflate, pinchImageView);
            this.binding = previewItemBinding;
            ClickBinder2.setOnClick(pinchImageView, new ActionRouter(14, this));
            ScaleCallbackHolder scaleCallbackHolder = new ScaleCallbackHolder(previewScaleAction);
            // While listeners are being dispatched, new ones go into a copy of the list
            if (pinchImageView.notifyDepth == 0) {
                if (pinchImageView.listeners == null) {
                    pinchImageView.listeners = new ArrayList<>();
                }
                pinchImageView.listeners.add(scaleCallbackHolder);
            } else {
                if (pinchImageView.pendingListeners == null) {
                    if (pinchImageView.listeners != null) {
                        // Example: with two listeners registered, the copy starts with both and
                        // gains the new one, three in all.
                        pinchImageView.pendingListeners = new ArrayList<>(pinchImageView.listeners);
                    } else {
                        pinchImageView.pendingListeners = new ArrayList<>();
                    }
                }
                pinchImageView.pendingListeners.add(scaleCallbackHolder);
            }
            // The result is cast to Boolean, so the onScaleEnd action must return a Boolean, as
            // PreviewScaleAction's non-zero branch does.
            pinchImageView.setOnScaleEndListener(view -> (Boolean) previewScaleAction2.invoke(view));
            // The request manager is obtained for the activity, so Glide ties the load to that
            // activity's lifecycle.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(previewImageActivity).getRequestManagerRetriever().get(previewImageActivity);
            String url = media.getUrl();
            requestManager.getClass();
            ((com.bumptech.glide.RequestBuilder) requestManager.asDrawable().load(url).fitCenter()).into(pinchImageView);
            return;
        }
        // Reached only when the image view is missing; the message names it by its resource name.
        String resourceName = inflate.getResources().getResourceName(R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
