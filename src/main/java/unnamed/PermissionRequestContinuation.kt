/*
 * Asks the app's top activity for the required permission and suspends the caller until a callback
 * resumes it. Three ContinuationCallback objects share the one continuation and differ only by
 * code 0, 1 or 2. They reach the request through CallbackBridge together with the activity.
 */
package unnamed

import com.cyraren.archaism.ArchaismApplication
import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the permission callbacks resume the continuation; without a top activity it is cancelled.
suspend fun requestPermissionsContinuationData(): Any? {
    return suspendCancellableCoroutine<Any?> { cont ->
        val activity = ArchaismApplication.getApplication().topActivity
        if (activity != null) {
            val onGranted = ContinuationCallback(cont, 0)
            val onDenied = ContinuationCallback(cont, 1)
            val onSkip = ContinuationCallback(cont, 2)
            val permissionList = arrayOf(PermissionList.requiredPermission())
            val request = PermissionRequestBuilder(activity)
            val permissions = PermissionArrays.toArrayList(permissionList)
            if (!permissions.isEmpty()) {
                for (i in 0 until permissions.size) {
                    val permission = permissions[i] as AppPermission
                    // Removing before adding keeps each permission in the list once and moves it
                    // to the end.
                    val selected = request.permissions as ArrayList<AppPermission>
                    selected.remove(permission)
                    selected.add(permission)
                }
            }
            request.interceptor = DefaultPermissionInterceptor()
            request.description = DefaultPermissionDescription()
            request.request(CallbackBridge(onSkip, onDenied, onGranted, activity, 4))
        } else {
            cont.cancel()
        }
    }
}
