/*
 * A lesson page that owns exercise steps (CoursePageFragment, CourseLessonFragment,
 * PoemStudyFragment); the feedback presenter of a lesson step keeps it in LessonStepExerciseState.
 */
package unnamed;

public interface LessonStepListener {
}
