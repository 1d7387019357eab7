/*
 * Listener an exercise panel (AnswerPanelBase.stateChangeListener) tells when its check state
 * changes, so the host can update its check button: 0 idle/answer changed, 2 exercise changed,
 * 3 checked. The panels also name it StateChangeListener; the host side implements it
 * (TaggedHolder kind 17 built by ExerciseFeedbackPresenter.observeStateChanges).
 */
package unnamed;

public interface ChoiceStateListener {
    void updateCheckState(int state);
}
