/*
 * Relays timer and animation events to a course lesson. reset returns to mode 0, increment
 * advances to the next mode, refresh moves to the next card, and stop and pause are ignored. Each
 * mode change writes modeIndex, calls updateMode, and then enters the mode read back from the view
 * model.
 */
package unnamed;

public final class PlayerListener implements TimerListener, AnimationListener {
    public final CourseLessonFragment fragment;

    public PlayerListener(CourseLessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void reset() {
        int initialIndex = CourseLessonFragment.INITIAL_INDEX;
        CourseLessonFragment lesson = this.fragment;
        // modeIndex is written before updateMode so the update sees it. enterMode reads it back
        // afterwards, so it uses whatever value updateMode leaves.
        lesson.getGuideViewModel().modeIndex = 0;
        lesson.getGuideViewModel().updateMode();
        lesson.enterMode(lesson.getGuideViewModel().modeIndex);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void refresh() {
        int initialIndex = CourseLessonFragment.INITIAL_INDEX;
        CourseLessonFragment lesson = this.fragment;
        lesson.moveToNextCard();
    }

    @Override
    public void increment() {
        int initialIndex = CourseLessonFragment.INITIAL_INDEX;
        CourseLessonFragment lesson = this.fragment;
        // No upper bound on modeIndex is checked in this method.
        lesson.getGuideViewModel().modeIndex++;
        lesson.getGuideViewModel().updateMode();
        lesson.enterMode(lesson.getGuideViewModel().modeIndex);
    }
}
