/*
 * View binding for layout item_download.xml (plain view-binding form: the views its callers use):
 * one free-download row, with title, subtitle, a progress bar and the start / downloading /
 * resume markers DownloadItemBinder shows one at a time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

/**
 * Binds one download row's views by id once, at creation, and keeps them in final fields for the
 * row binder to read. inflate builds the row without attaching it, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up six children in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
 */
public final class DownloadItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressBar progressBar;
    public final View startView;
    public final View downloadingView;
    public final View resumeView;

    public DownloadItemBinding(ConstraintLayout rootView, TextView titleView, TextView subtitleView, ProgressBar progressBar, View startView, View downloadingView, View resumeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.startView = startView;
        this.downloadingView = downloadingView;
        this.resumeView = resumeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DownloadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the row, while a non-null parent still
        // supplies layout params. With attachToParent true the parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadItemBinding bind(View root) {
        // id always holds the last id tried, so the failure message names the first missing view:
        // if both title and resume are absent, it names title.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(root, id);
            if (subTitle != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(root, id);
                if (progress != null) {
                    id = R.id.start;
                    View start = ViewBindings.findChildViewById(root, id);
                    if (start != null) {
                        id = R.id.downloading;
                        View downloading = ViewBindings.findChildViewById(root, id);
                        if (downloading != null) {
                            id = R.id.resume;
                            View resume = ViewBindings.findChildViewById(root, id);
                            if (resume != null) {
                                // The layout's root must be a ConstraintLayout; any other root
                                // type makes this cast throw ClassCastException.
                                return new DownloadItemBinding((ConstraintLayout) root, title, subTitle, progress, start, downloading, resume);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
