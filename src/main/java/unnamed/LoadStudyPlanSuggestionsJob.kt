/*
 * Sends a study plan template request: the activity's selected stages and the given set are each
 * joined with commas, then sent with the start and end index to the service.
 */
package unnamed

import com.cyraren.archaism.activity.StudyPlanSettingsActivity

class LoadStudyPlanSuggestionsJob(
    private val activity: StudyPlanSettingsActivity,
    private val selectedSet: Set<String>,
    private val startIndex: Int,
    private val endIndex: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return SharedHttpClient.getClient()
            .createStudyPlanTemplate(
                activity.selectedStages.toList().joinToString(","),
                selectedSet.toList().joinToString(","),
                startIndex,
                endIndex
            )
    }
}
