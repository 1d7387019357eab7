/*
 * Stand-in for the heaven7 DragFlowLayout library's item binder under the shrunk name the app uses
 * for it (not served by any registry): DragFlowLayout.h holds one, and
 * app.ui.animation.GestureListener reads its adapter from field b (b.a(view), b.c(view, data)).
 * It makes item views: inflates the adapter's layout into the parent and binds the data.
 */
package m6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.heaven7.android.dragflowlayout.DragAdapter;

public final class b_2 {
    public final DragAdapter b;

    public b_2(DragAdapter adapter) {
        this.b = adapter;
    }

    /** A new item view for the data, with the parent's layout params but not yet added to it. */
    public View createView(ViewGroup parent, Object data) {
        View view = LayoutInflater.from(parent.getContext()).inflate(b.b(), parent, false);
        b.c(view, data);
        return view;
    }

    /** Binds the view's own data again, e.g. after the drag state changed. */
    public void rebind(View view) {
        b.c(view, b.a(view));
    }
}
