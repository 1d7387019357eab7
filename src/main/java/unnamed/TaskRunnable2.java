/*
 * One Runnable class that runs one of several unrelated deferred actions, chosen by kind and fed
 * by the generic target, arg and payload fields. The two constructors differ only in parameter
 * order and fill the same fields. Each branch of run casts those fields to the types its kind
 * expects, so a kind paired with the wrong payload fails with ClassCastException when it runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.activity.ResourceViewActivity;
import com.cyraren.archaism.widget.CustomButton;


public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    public TaskRunnable2(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    public TaskRunnable2(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch(kind){
            // Any kind not handled above, including negative values, ends up here and resizes a
            // page view.
            default:{
                ResourceViewActivity.PageViewHolder self = (ResourceViewActivity.PageViewHolder) target;
                ResourceViewActivity activity = (ResourceViewActivity) payload;
                int position = arg;
                FrameImageBinding binding = self.binding;
                View imageView = binding.imageView;

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The height is the root width divided by pageScale, with a floor of 1; a width of
                // 1080 with pageScale 2 gives 540, and a width of 0 gives 1.
                layoutParams.height = Math.max((int) (binding.rootView.getWidth() / activity.pageScale), 1);
                imageView.setLayoutParams(layoutParams);
                // Rendering uses the same root width that the height was computed from.
                self.renderPage(position, binding.rootView.getWidth());
            }
        }
    }

}
