/*
 * Missing from the first commit; written from its callers (SettingsClickHandler 10 and
 * DeferredTaskAction 0, after the notification permission) and UnbindCallback's failure branch:
 * fills the request of the study-reminder switch. users/update_is_push is sent with the new
 * status; on success the user keeps it (stored, reminder flag, push version raised as UnbindCallback
 * raises the bind version) and the switch leaves its pending state; a failure goes to UnbindCallback 3 (switch reset from the stored status, toast).
 */
package unnamed

import com.cyraren.archaism.data.User

class PushStatusUpdateTask(
    private val newStatus: Int,
    private val user: User,
    private val fragment: ProfileFragment,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?) {
        val callbacks = config as RequestCallbacks
        callbacks.onLoad = PushSettingRequest(newStatus) as Function1<Any?, Any?>
        callbacks.onError = { _: Any? ->
            user.pushStatus = newStatus
            // a users/me refresh launched before the change is dropped (ProfileRefreshCallback's pushVersion)
            fragment.lastSyncSize += 1L
            UserSession.setCurrentUser(user)
            AppSettings.studyReminderEnabled.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[7], newStatus == 1)
            fragment.resetSelection(newStatus)
        }
        callbacks.onEmpty = UnbindCallback(fragment, user, 3)
    }
}

/** The users/update_is_push call (is_push 1 on, 0 off) as the request's load step. */
class PushSettingRequest(private val isPush: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = SharedHttpClient.getClient().updatePushSetting(isPush)
}
