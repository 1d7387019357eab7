/*
 * Stand-in for the heaven7 DragFlowLayout library's adapter under the shrunk name the app uses for
 * it (not served by any registry): app.exercise.ui.OptionAdapter extends it and hands it to
 * DragFlowLayout.setDragAdapter, so it is the library's DragAdapter.
 */
package m6;

import com.heaven7.android.dragflowlayout.DragAdapter;

public abstract class c_2 extends DragAdapter {
}
