/*
 * Missing from the first commit; written from its caller (StudyHomeFragment): what the study tab
 * reads besides its view model. cachedProgress and cachedWeekPlans are the replies cached by
 * StudyProgressViewModel (nothing while logged out); planEvents tells the tab that the study plan
 * changed so it asks for fresh progress; userFlow is the login event channel, whose events mean the
 * signed-in user (and so the greeting's study days) may have changed.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.cyraren.archaism.data.StudyProgressResponse
import com.cyraren.archaism.data.WeekPlansResponse
import kotlinx.coroutines.flow.MutableSharedFlow

object StudyStore {
    val cachedProgress: StudyProgressResponse?
        get() = StudyProgressViewModel.Companion.loadProgressResponse()

    val cachedWeekPlans: WeekPlansResponse?
        get() = StudyProgressViewModel.Companion.loadWeekPlansResponse()

    @JvmField
    val planEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val userFlow: LiveData<String>
        get() = Analytics.loginEvents
}
