/*
 * Missing from the first commit; written from its caller (OrganizeTextExerciseView kind 11): a tap
 * on a placed piece in the answer area takes it out again (the option chips stay, so it can be
 * placed anew); the host hears whether an answer is left to check (1) or not (0).
 */
package unnamed;

import android.view.View;

import com.heaven7.android.dragflowlayout.DragFlowLayout;

public final class ItemClickAction implements DragFlowLayout.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int dragState) {
        OrganizeTextExerciseView view = (OrganizeTextExerciseView) owner;
        DragFlowLayout answer = view.getBinding().answer;
        answer.f(itemView);
        ChoiceStateListener listener = view.getStateChangeListener();
        if (listener != null) {
            listener.updateCheckState(answer.getChildCount() > 0 ? 1 : 0);
        }
    }
}
