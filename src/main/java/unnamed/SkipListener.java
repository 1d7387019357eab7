/*
 * Missing from the first commit; written from its caller, PoemStudyFragment, like PlayerListener
 * for CourseLessonFragment: the step listener of the poem (appreciation) lesson's step views and
 * the skip listener of its phone video view. Skipping the video (invoke) goes on to poem study
 * (mode 0); a card view that is done (onStepChanged) goes on to the next card or its exercises;
 * a step view that has finished (onStepsFinished) goes on to the next mode.
 * The analysis view (AppreciationPoetryAnalysisView) reads the same listener as MyStudyTimerListener
 * (ClickListener): its next button (kind 1, R.id.next) calls onPrevious and its previous button
 * (kind 2, R.id.prev) calls onNext, so they go to the host's plain Next and Previous, as the tablet
 * navigation bar does.
 */
package unnamed;

import app.course.StepChangeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkipListener implements StepChangeListener, MyStudyTimerListener, Function0<Unit> {
    public final PoemStudyFragment fragment;

    public SkipListener(PoemStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.changeMode(0);
        return Unit.INSTANCE;
    }

    @Override
    public void onStepChanged() {
        this.fragment.goToNextCard();
    }

    @Override
    public void onStepsFinished() {
        this.fragment.changeMode(this.fragment.getStudyViewModel().mode + 1);
    }

    @Override
    public void onPrevious() {
        this.fragment.onNavNextClicked();
    }

    @Override
    public void onNext() {
        this.fragment.onNavPreviousClicked();
    }
}
