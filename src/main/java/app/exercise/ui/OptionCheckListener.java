/*
 * Stores one option's checked state in the owner's shared selected array and tells the owner's
 * state listener whether the exercise can be submitted. After each toggle it counts all checked
 * options and compares that count with the number of comma-separated entries in the question's
 * answer. A match sends state 1 and any other count sends state 0. SegmentCheckHandler reads the
 * same array later to mark the options the user picked.
 */
package app.exercise.ui;

import android.widget.CompoundButton;


import java.util.List;
import kotlin.text.StringsKt;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SentenceSegmentView owner;
    public final OptionBean item;

    public OptionCheckListener(SentenceSegmentView owner, OptionBean item) {
        this.owner = owner;
        this.item = item;
    }


    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SentenceSegmentView sentenceSegmentView = this.owner;
        // item.index must lie within the owner's selected array, because the array is indexed
        // directly.
        sentenceSegmentView.selected[this.item.index] = checked;
        List<String> split = StringsKt.split(sentenceSegmentView.getQuestion().getData().getAnswer(), new String[]{","}, false, 0);
        int selectedCount = 0;
        for (boolean isSelected : this.owner.selected) {
            if (isSelected) {
                selectedCount++;
            }
        }
        // Only the count is compared, not which options are checked. With the answer "A,C", split
        // gives two entries, so any two checked options send state 1.
        if (selectedCount == split.size()) {
            ExerciseStateListener stateChangeListener = this.owner.getStateChangeListener();
            if (stateChangeListener != null) {
                stateChangeListener.onStateChanged(1);
                return;
            }
            return;
        }
        ExerciseStateListener stateChangeListener2 = this.owner.getStateChangeListener();
        if (stateChangeListener2 != null) {
            stateChangeListener2.onStateChanged(0);
        }
    }
}
