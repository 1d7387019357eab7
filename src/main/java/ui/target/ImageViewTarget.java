/*
 * Binds loaded images to an ImageView: the load callbacks swap between placeholder, error image
 * and result, an Animatable result is started and stopped with the lifecycle, and the current
 * Request lives in the view's tag. Size requests are answered at once when the view's dimensions
 * are usable and are otherwise queued in the SizeDeterminer until a PreDrawListener reports them.
 * onResourceCleared removes that listener and empties the queue, so queued callbacks are not
 * reported after a clear.
 */
package ui.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.cyraren.archaism.R;

import java.util.ArrayList;

import request.Request;
import request.SizeReadyCallback;

// 加载 Bitmap/Drawable 显示到 ImageView
public final class ImageViewTarget implements Target {
    public final int kind;  // 0 = Bitmap, 其他 = Drawable
    public final ImageView view;
    public final SizeDeterminer sizeDeterminer;
    /**
     * Set only when the ready resource is Animatable and null otherwise, so onStart and onStop
     * have nothing to drive.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    /**
     * kind decides the cast, so a resource of the other type throws ClassCastException; null
     * passes either cast and clears the image.
     */
    public void setResource(Object resource) {
        if (kind == 0) {
            Bitmap b = (Bitmap) resource;
            view.setImageBitmap(b);
        } else {
            Drawable d = (Drawable) resource;
            view.setImageDrawable(d);
        }
    }

    @Override
    public void onResourceReady(Object resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setResource(null);
        // Reset here so a later onStart does not restart an animation from the previous resource.
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        animatable = null;
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        // 移除预绘制监听并清空尺寸回调
        ViewTreeObserver vto = sizeDeterminer.view.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        // Stops the running animation before the reference is dropped, since nothing else could
        // stop it afterwards.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        ArrayList callbacks = sizeDeterminer.callbacks;
        View v = sizeDeterminer.view;
        int horizontalPadding = v.getPaddingLeft() + v.getPaddingRight();
        ViewGroup.LayoutParams widthParams = v.getLayoutParams();
        int paramWidth = widthParams != null ? widthParams.width : 0;
        int width = sizeDeterminer.getTargetDimension(v.getWidth(), paramWidth, horizontalPadding);
        int verticalPadding = v.getPaddingTop() + v.getPaddingBottom();
        ViewGroup.LayoutParams heightParams = v.getLayoutParams();
        int paramHeight = heightParams != null ? heightParams.height : 0;
        int height = sizeDeterminer.getTargetDimension(v.getHeight(), paramHeight, verticalPadding);
        // A dimension is usable when positive or exactly Integer.MIN_VALUE; for example width 300
        // with height 0 defers the callback.
        if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
            // 尺寸未知，等待预绘制时再通知回调
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            if (sizeDeterminer.preDrawListener == null) {
                v.getViewTreeObserver().addOnPreDrawListener(sizeDeterminer.preDrawListener = new PreDrawListener(sizeDeterminer));
            }
            return;
        }
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeSizeCallback(SizeReadyCallback cb) {
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public void setRequest(Request request) {
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        // A null tag returns null; any other non-Request object under this key throws rather than
        // being cast.
        if (tag != null && !(tag instanceof Request)) {
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
        }
        return (Request) tag;
    }

    @Override
    public void onStart() {
        // Resumes an animated result when the lifecycle starts; onStop pauses it the same way.
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String toString() {
        return "Target for: " + view;
    }
}
