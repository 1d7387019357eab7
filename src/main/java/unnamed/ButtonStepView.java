/*
 * Missing from the first commit; named only by ActionRouter 1 (a step panel whose next control tells its step listener, as CourseStructureView does for ActionRouter 8), which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names.
 */
package unnamed;

import app.course.StepChangeListener;

public final class ButtonStepView {
    public static final int DEFAULT_STEP = 0;

    public StepChangeListener stepChangeListener;

    private ButtonStepView() {
    }

    public final StepChangeListener getStepChangeListener() {
        return this.stepChangeListener;
    }
}
