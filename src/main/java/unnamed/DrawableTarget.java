/*
 * The contract of a view that shows a drawable for a request. It takes placeholder, image and
 * foreground drawables, a model with its getter, a tag, and callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends ComponentLifecycle {
    void setPresenter(TargetCallback presenter);

    void setCallback(TargetCallback callback);

    void setModel(TaskRequest model);

    void setTag(Object tag);

    void setPlaceholder(Drawable placeholder);

    void setImage(Drawable image);

    TaskRequest getModel();

    void setForeground(Drawable foreground);
}
