/*
 * Supplies item views for the host DragFlowLayout. It takes a view from a pooled linked list when
 * one is free and otherwise inflates the spec's layout. obtainView never returns a view that still
 * has a parent, and recycleView detaches a view from its current parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

import java.util.Objects;

public final class ViewRecycler extends ViewPool {
    public final ViewSpec spec;

    public ViewRecycler(ViewSpec viewSpec) {
        this.spec = viewSpec;
    }

    public final View obtainView() {
        View view;
        Node node;
        Node node2;
        // The pool is a singly linked list whose head is never null; an empty pool is a head Node
        // with a null view.
        synchronized (this) {
            node = this.head;
            view = node.view;
            if (view != null) {
                node2 = node.next;
                this.head = node2;
                // Taking the last pooled node leaves a new empty sentinel in its place, which
                // keeps the head non-null.
                if (node2 == null) {
                    this.head = new Node();
                }
                // Unlinking the taken node stops it from holding on to the rest of the list.
                node.next = null;
                this.size--;
            }
        }
        // Nothing pooled: inflate a fresh item view outside the lock
        if (view == null) {
            ViewSpec.LOGGER.getClass();
            ViewSpec viewSpec = this.spec;
            DragFlowLayout dragFlowLayout = viewSpec.host;
            // Inflating with attachToRoot false gives the view the host's layout params without
            // adding it to the host.
            view = LayoutInflater.from(dragFlowLayout.getContext()).inflate(viewSpec.layout.getLayoutRes(), dragFlowLayout, false);
        }
        // A pooled view still attached elsewhere is dropped and the method calls itself. Each such
        // view costs one more level of recursion until a detached or newly inflated view turns up.
        if (view.getParent() != null) {
            TextOptions textOptions = ViewSpec.LOGGER;
            Objects.toString(view.getParent());
            textOptions.getClass();
            return obtainView();
        }
        return view;
    }

    public final void recycleView(View view) {
        TextOptions textOptions = ViewSpec.LOGGER;
        ViewParent parent = view.getParent();
        if (parent != null) {
            boolean z = parent instanceof ViewGroup;
            if (z) {
                // Views in a FlowParent are removed through DragFlowLayout.f rather than
                // removeView. Because the parent is cast to DragFlowLayout, any other FlowParent
                // type throws ClassCastException.
                if (parent instanceof FlowParent) {
                    ((DragFlowLayout) (FlowParent) parent).f(view);
                } else if (z) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
        }
        TextOptions textOptions2 = ViewSpec.LOGGER;
        Objects.toString(view.getParent());
        this.spec.host.getChildCount();
        textOptions2.getClass();
    }
}
