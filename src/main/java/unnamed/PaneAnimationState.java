/*
 * Missing from the first commit; written from its callers (StateController, CoursePlayerBase): the
 * state of the pad result pane: READING (a question's reading pane) or AI_RESULT (a graded result).
 */
package unnamed;

public enum PaneAnimationState {
    READING,
    AI_RESULT;
}
