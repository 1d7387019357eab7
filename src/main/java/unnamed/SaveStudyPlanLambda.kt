/*
 * A suspend function that sends the study plan settings to updateAccount through the shared
 * client.
 */
package unnamed

import com.cyraren.archaism.activity.StudyPlanSettingsActivity

class SaveStudyPlanLambda(
    private val planId: Int,
    private val sourceId: Int,
    private val activity: StudyPlanSettingsActivity,
    private val count: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The status flag is read from the activity when this runs, not when it is built: true
        // sends 1, false sends 0.
        return SharedHttpClient.getClient().updateAccount(
            planId,
            sourceId,
            0,
            if (activity.`unusedSetting$delegate`.value as Boolean) 1 else 0,
            count
        )
    }
}
