/*
 * Missing from the first commit; written from its caller ClickListener (kinds 1 and 2, the
 * previous and next buttons of AppreciationPoetryAnalysisView): the step listener of the analysis
 * view, told to go to the previous or the next step. The view keeps it in AnswerPanelBase's step
 * listener slot, so a host that sets one there implements this interface as well.
 */
package unnamed;

public interface MyStudyTimerListener {
    void onPrevious();

    void onNext();
}
