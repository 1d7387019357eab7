/*
 * Callbacks a course view uses to report step progress to its host.
 */
package app.course;

public interface StepChangeListener {

  void onStepChanged();

  void onStepsFinished();
}
