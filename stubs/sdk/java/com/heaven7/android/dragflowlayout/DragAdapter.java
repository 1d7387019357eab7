/*
 * Stand-in for the heaven7 DragFlowLayout library's adapter (not served by any registry). The app
 * calls it by the library's shrunk member names: a(View) reads the data bound to an item view,
 * b() gives the item layout, c(View, Object) binds data to an item view. Callers:
 * app.exercise.ui.OptionAdapter (through m6.c_2), app.exercise.ui.SentenceSegmentView (c),
 * app.ui.animation.GestureListener (a, c through m6.b_2).
 */
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter {
    /** The data item bound to the item view. */
    public abstract Object a(View itemView);

    /** The layout resource each item view is inflated from. */
    public abstract int b();

    /** Binds the data item to the item view. */
    public abstract void c(View itemView, Object data);
}
