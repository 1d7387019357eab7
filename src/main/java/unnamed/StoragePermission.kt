/*
 * Missing from the first commit; written from its caller (MultiActionTask.saveBitmap, which below
 * Android 10 writes the picture file itself and so needs the storage permission): the check
 * (PermissionHelper.getInstance().hasStoragePermission) and the request (requestStoragePermission,
 * called on the main dispatcher; true when granted).
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.cyraren.archaism.ArchaismApplication
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object PermissionHelper {
    @JvmStatic
    fun getInstance(): PermissionHelper = this

    /** write: writing is needed (WRITE_EXTERNAL_STORAGE); otherwise reading (READ_EXTERNAL_STORAGE) is enough. */
    fun hasStoragePermission(context: Context, write: Boolean): Boolean {
        val permission = if (write) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Asks for WRITE_EXTERNAL_STORAGE through the top activity's result registry and suspends until
 * the answer; false when there is no top activity that can ask.
 */
suspend fun requestStoragePermission(): Boolean = suspendCancellableCoroutine { cont ->
    val activity = ArchaismApplication.Companion.getApplication().getTopActivity() as? ComponentActivity
    if (activity == null) {
        cont.resume(false)
    } else {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "storage_permission_" + System.nanoTime(),
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (cont.isActive) {
                cont.resume(granted == true)
            }
        }
        cont.invokeOnCancellation { launcher?.unregister() }
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
