/*
 * Sends study-plan choices from the intro activity to the shared client. The activity's state
 * values are read when each call runs, and boolean toggles are encoded as 1 or 0.
 */
package unnamed

import com.cyraren.archaism.activity.WeekPlanIntroActivity
import com.cyraren.archaism.data.StudyPlanTemplate

internal class WeekPlanLoadTask(
    private val activity: WeekPlanIntroActivity,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int
) : suspend () -> Any? {

    // Kind 0 (WeekPlanAction) confirms the template, kind 1 (WeekPlanIntroCallback) saves the ids.
    override suspend fun invoke(): Any? = if (kind == 0) invokeSuspend() else submitPlan()

    suspend fun invokeSuspend(): Any? {
        val repository = SharedHttpClient.getClient()
        // Confirms the selected plan template, with targetCount sent as 1 or 0.
        return repository.confirmStudyPlan(
            if (activity.planLoader.value as Boolean) 1 else 0,
            (activity.studyPlanTemplate.value as StudyPlanTemplate).getId()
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
            if (activity.statsCounter.value as Boolean) 1 else 0,
            activity.getTermId()
        )
    }
}
