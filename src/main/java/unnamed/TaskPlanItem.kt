/*
 * Missing from the first commit; written from its callers (StudyHomeFragment, PoemTextFormatter):
 * a task row of the study tab holding its week plan. Its text form goes into the fragment's
 * render key, so equal plans give equal keys.
 */
package unnamed

import com.cyraren.archaism.data.WeekPlan

data class TaskPlanItem(@JvmField val plan: WeekPlan) : PlanItem
