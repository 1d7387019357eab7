/*
 * Missing from the first commit; written from its callers (StudyHomeFragment's task list,
 * PoemTextFormatter): one row of the study tab's task list, either a plan to do (TaskPlanItem) or a
 * message row (EmptyMessage).
 */
package unnamed;

public interface PlanItem {
}
