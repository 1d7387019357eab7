/*
 * Missing from the first commit; written from its caller (OrganizeTextExerciseView): shows each
 * placed piece (DragItem) of the ordering answer as a text chip (item_text) in the answer area.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.heaven7.android.dragflowlayout.DragAdapter;

public final class OrganizeDragAdapter extends DragAdapter {

    @Override
    public Object a(View itemView) {
        return (DragItem) itemView.getTag();
    }

    @Override
    public int b() {
        return R.layout.item_text;
    }

    @Override
    public void c(View itemView, Object data) {
        DragItem item = (DragItem) data;
        itemView.setTag(item);
        ((TextView) itemView.findViewById(R.id.text)).setText(item.text);
    }
}
