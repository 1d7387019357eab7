/*
 * Sends study-plan choices from the intro activity to the shared client. The activity's state
 * values are read when each call runs, and boolean toggles are encoded as 1 or 0.
 */
package unnamed

import com.cyraren.archaism.activity.WeekPlanIntroActivity

internal class WeekPlanLoadTask(
    private val activity: WeekPlanIntroActivity
) {

    suspend fun invokeSuspend(): Any? {
        val repository = SharedHttpClient.getClient()
        // Confirms the selected plan template, with targetCount sent as 1 or 0.
        return repository.confirmStudyPlan(
            if (activity.targetCount.value) 1 else 0,
            activity.studyPlanTemplate.value.getId()
        )
    }

    suspend fun submitPlan(): Any? {
        val repository = SharedHttpClient.getClient()
        // The account update combines the activity's stage, grade and term ids with statsCounter
        // encoded as 1 or 0.
        return repository.updateAccount(
            activity.getStageId(),
            activity.getGradeId(),
            0,
            if (activity.statsCounter.value) 1 else 0,
            activity.getTermId()
        )
    }
}
