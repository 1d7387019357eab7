/*
 * A lesson page that owns exercise steps (CoursePageFragment, CourseLessonFragment,
 * PoemStudyFragment); the feedback presenter of a lesson step keeps it in LessonStepExerciseState.
 */
package unnamed;

public interface LessonStepListener {
    /** The 原文 link of a panel's feedback (QuizChoiceListener 0, TaggedHolder.openLookup): show the original text (CoursePlayerBase). */
    void onOriginalTextClicked();
}
