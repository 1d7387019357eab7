/*
 * Relays timer and animation events to a course lesson. reset returns to mode 0, increment
 * advances to the next mode, refresh moves to the next card, and stop and pause are ignored. Each
 * mode change writes modeIndex, calls updateMode, and then enters the mode read back from the view
 * model.
 */
package unnamed;

import app.course.StepChangeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerListener implements StepChangeListener, Function0<Unit> {
    public final CourseLessonFragment fragment;

    public PlayerListener(CourseLessonFragment fragment) {
        this.fragment = fragment;
    }

    public void onStop() {
    }

    @Override
    public Unit invoke() {
        int initialIndex = CourseLessonFragment.INITIAL_INDEX;
        CourseLessonFragment lesson = this.fragment;
        // modeIndex is written before updateMode so the update sees it. enterMode reads it back
        // afterwards, so it uses whatever value updateMode leaves.
        lesson.getGuideViewModel().setMode(0);
        lesson.getGuideViewModel().saveProgress();
        lesson.enterMode(lesson.getGuideViewModel().getMode());
        return Unit.INSTANCE;
    }

    public void onPause() {
    }

    @Override
    public void onStepChanged() {
        int initialIndex = CourseLessonFragment.INITIAL_INDEX;
        CourseLessonFragment lesson = this.fragment;
        lesson.moveToNextCard();
    }

    @Override
    public void onStepsFinished() {
        int initialIndex = CourseLessonFragment.INITIAL_INDEX;
        CourseLessonFragment lesson = this.fragment;
        // No upper bound on modeIndex is checked in this method.
        lesson.getGuideViewModel().setMode(lesson.getGuideViewModel().getMode() + 1);
        lesson.getGuideViewModel().saveProgress();
        lesson.enterMode(lesson.getGuideViewModel().getMode());
    }
}
