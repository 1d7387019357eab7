/*
 * Missing from the first commit; written from its caller (MistakeListController.Companion
 * create$default): the part of a summary layout that holds a mistake list, in the plain
 * view-binding form: the container shown once data arrives, the list and its empty view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListViewBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final RecyclerView recyclerView;
    public final EmptyLayoutBinding emptyLayout;

    public ListViewBinding(View root, View container, RecyclerView recyclerView, EmptyLayoutBinding emptyLayout) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListViewBinding bind(View view) {
        int id = com.cyraren.archaism.R.id.container;
        View container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = com.cyraren.archaism.R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = com.cyraren.archaism.R.id.empty_layout;
                View emptyLayout = ViewBindings.findChildViewById(view, id);
                if (emptyLayout != null) {
                    return new ListViewBinding(view, container, recyclerView, EmptyLayoutBinding.bind(emptyLayout));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
