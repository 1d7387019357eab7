/*
 * View model shared by the current exercise panels of one exercise screen (AnswerPanelBase
 * .viewModelExercise). The check and score requests of the panels are launched in its scope
 * (ViewModelKt.getViewModelScope), and it carries reviewRoundId, the id of the review round the
 * questions belong to: null outside a review round, sent as review_round_id with each check and
 * score report. Written with the members its callers use; the hosts that own a round set it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ExerciseViewModel extends ViewModel {
    public Long reviewRoundId;
}
