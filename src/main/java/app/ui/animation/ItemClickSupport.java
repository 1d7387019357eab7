/*
 * Attaches click handling to a RecyclerView: the constructor stores this object as the view's tag
 * under item_click_support so it can be looked up from the RecyclerView, and registers a touch
 * listener that is notified as child views attach and detach. itemClickListener starts null.
 */
package app.ui.animation;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;

import kotlin.jvm.functions.Function2;

public final class ItemClickSupport {

    public final RecyclerView recyclerView;

    public final com.google.android.material.datepicker.p_2 gestureHandler;
    public Function2 itemClickListener;

    public ItemClickSupport(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
        this.gestureHandler = new com.google.android.material.datepicker.p_2(4, this);
        new LongClickListener(0, this);
        ItemClickTouchListener touchListener = new ItemClickTouchListener(this);
        recyclerView.setTag(R.id.item_click_support, this);
        RecyclerView.OnChildAttachStateChangeListener listener = (RecyclerView.OnChildAttachStateChangeListener) touchListener;
        recyclerView.addOnChildAttachStateChangeListener(listener);
    }
}
