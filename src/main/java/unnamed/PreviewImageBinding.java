/*
 * View binding for layout activity_preview_image.xml (plain view-binding form: the views its
 * callers use). The root PullBackLayout is also the pull-to-close view (photoView); counter is the
 * page indicator under the current screen's name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.widget.PullBackLayout;

public final class PreviewImageBinding implements ViewBinding {
    public final PullBackLayout root;
    public final View background;
    public final TextView indicator;
    public final TextView counter;
    public final PullBackLayout photoView;
    public final ViewPager pager;

    public PreviewImageBinding(PullBackLayout root, View background, TextView indicator, PullBackLayout photoView, ViewPager pager) {
        this.root = root;
        this.background = background;
        this.indicator = indicator;
        this.counter = indicator;
        this.photoView = photoView;
        this.pager = pager;
    }

    @Override
    public PullBackLayout getRoot() {
        return root;
    }
}
