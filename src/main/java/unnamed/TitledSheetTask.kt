/*
 * Missing from the first commit; written from its caller LifecycleViewAction (the save-QR-code
 * sheet's save button), which launches it in the host activity's lifecycle scope as
 * new TitledSheetTask(dialog, null, 1): it saves the sheet's image to the gallery (saveImage in
 * SaveImageJob.kt), toasts the outcome and closes the sheet.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TitledSheetTask(
    private val dialog: TitledBottomSheetDialog,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.saveImage()
    }
}
