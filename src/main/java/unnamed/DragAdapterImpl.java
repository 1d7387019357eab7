/*
 * Missing from the first commit; written from its caller (ExerciseSentenceSegmentView) and the
 * same adapter of the older layer (app.exercise.ui.OptionAdapter): makes each option of the
 * sentence-segmentation exercise a check box (item_option). Checking one sets its flag in the
 * view's selectedFlags and tells the host whether as many options are checked as the answer has
 * parts (check state 1) or not (0). Only state 0 takes input; states 1 and 2 show the right or
 * wrong background once the answer has been checked.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.cyraren.archaism.R;
import com.heaven7.android.dragflowlayout.DragAdapter;

import kotlin.text.StringsKt;

public final class DragAdapterImpl extends DragAdapter {
    public final ExerciseSentenceSegmentView owner;

    public DragAdapterImpl(ExerciseSentenceSegmentView owner) {
        this.owner = owner;
    }

    @Override
    public Object a(View itemView) {
        return (DragItemData) itemView.getTag();
    }

    @Override
    public int b() {
        return R.layout.item_option;
    }

    @Override
    public void c(View itemView, Object data) {
        final DragItemData item = (DragItemData) data;
        itemView.setTag(item);
        CheckBox box = (CheckBox) itemView.findViewById(R.id.text);
        box.setOnCheckedChangeListener(null);
        box.setChecked(owner.selectedFlags[item.index]);
        box.setOnCheckedChangeListener((button, checked) -> {
            owner.selectedFlags[item.index] = checked;
            int parts = StringsKt.split(owner.getQuestion().getContent().getAnswer(), new String[]{","}, false, 0).size();
            int count = 0;
            for (boolean flag : owner.selectedFlags) {
                if (flag) {
                    count++;
                }
            }
            ChoiceStateListener listener = owner.getStateChangeListener();
            if (listener != null) {
                listener.updateCheckState(count == parts ? 1 : 0);
            }
        });
        box.setEnabled(item.state == 0);
        box.setSelected(item.state == 1 || item.state == 2);
        box.setBackgroundResource(item.state == 1 ? R.drawable.shape_exercises_option_right
                : item.state == 2 ? R.drawable.shape_exercises_option_wrong : R.drawable.selector_exercises_option);
        box.setText(item.text);
    }
}
