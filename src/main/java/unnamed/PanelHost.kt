/*
 * Missing from the first commit; written from PlayerLayoutController.setupPanel and its callers
 * (CourseLessonFragment passes `{ }`, CoursePageFragment a FragmentInitializer, the review page a
 * ReviewAction): the action run when the panel's close button is tapped.
 */
package unnamed

typealias PanelHost = () -> Any?
