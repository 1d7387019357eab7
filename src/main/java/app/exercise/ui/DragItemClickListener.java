/*
 * Moves a tapped word chip between the two `DragFlowLayout`s of an `OrganizeTextView` exercise.
 * `mode` 0 sends it from the target row back to the source row, and any other mode sends it from
 * source to target. After each move the exercise's state listener is notified, but only while the
 * target row still holds items. Mode 0 reports state 0 and the other mode reports 1.
 */
package app.exercise.ui;

import android.view.View;

import app.databinding.OrganizeExerciseBinding;
import app.dragflow.ClickListener;
import app.dragflow.DragItemManager;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

public final class DragItemClickListener implements ClickListener {

    /**
     * 0 returns a chip to the source row; any other value places it in the target row.
     */
    public final int mode;
    public final OrganizeTextView owner;

    public DragItemClickListener(OrganizeTextView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TextBean bean = null;
        switch (this.mode) {
            case 0: {
                Object tag = view.getTag();
                // Only views tagged with a `TextBean` are handled; taps on anything else are
                // ignored.
                if (tag instanceof TextBean) {
                    bean = (TextBean) tag;
                }
                if (bean != null) {
                    OrganizeTextView dragFlowTest = this.owner;
                    OrganizeExerciseBinding exerciseBinding = dragFlowTest.binding;
                    DragItemManager dragItemManager = exerciseBinding.targetLayout.getDragItemManager();
                    // Removal happens before the add, so the bean is never in both managers at
                    // once.
                    dragItemManager.removeItem(bean);
                    exerciseBinding.sourceLayout.getDragItemManager().addItem(bean);
                    // When the last chip leaves the target row, nothing is reported, so the
                    // listener keeps its previous state.
                    if (!exerciseBinding.targetLayout.getDragItemManager().getItems().isEmpty()) {
                        ExerciseStateListener stateChangeListener = dragFlowTest.getStateChangeListener();
                        if (stateChangeListener != null) {
                            stateChangeListener.onStateChanged(0);
                        }
                    }
                }
                return;
            }
            default: {
                Object tag2 = view.getTag();
                if (tag2 instanceof TextBean) {
                    bean = (TextBean) tag2;
                }
                if (bean != null) {
                    OrganizeTextView dragFlowTest2 = this.owner;
                    OrganizeExerciseBinding exerciseBinding2 = dragFlowTest2.binding;
                    DragFlowLayout sourceLayout = exerciseBinding2.sourceLayout;
                    DragFlowLayout targetLayout = exerciseBinding2.targetLayout;
                    DragItemManager dragItemManager2 = sourceLayout.getDragItemManager();
                    dragItemManager2.removeItem(bean);
                    targetLayout.getDragItemManager().addItem(bean);
                    // The target has just received a chip, so this check passes whenever the add
                    // stored it.
                    if (!targetLayout.getDragItemManager().getItems().isEmpty()) {
                        ExerciseStateListener stateChangeListener2 = dragFlowTest2.getStateChangeListener();
                        if (stateChangeListener2 != null) {
                            stateChangeListener2.onStateChanged(1);
                        }
                    }
                }
                return;
            }
        }
    }
}
