/*
 * Downloads an image through Glide and writes it to the gallery as a JPEG named with the current
 * time to milliseconds. It then shows a success or failure toast and closes the sheet.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale

private suspend fun TitledBottomSheetDialog.downloadAndSave(): Boolean {
    val url = title
    val bitmap: Bitmap? = try {
        // Both sizes are Int.MIN_VALUE, Glide's original-size value, and get() blocks, which is
        // why callers run this on the IO dispatcher.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
            .get()
    } catch (e: Exception) {
        null
    }
    if (bitmap == null) return false
    val name = "IMG_${DateUtils.format(Date(), "yyyyMMddHHmmss_SSS", Locale.getDefault())}.jpg"
    return withContext(Dispatchers.IO) { saveBitmap(bitmap, name) }
}

suspend fun TitledBottomSheetDialog.saveImage() {
    withContext(Dispatchers.IO) { downloadAndSave() }.let {
        if (it) {
            MessageToaster.show("保存成功")
        } else {
            MessageToaster.show("保存失败")
        }
    }
    // The sheet (the dialog) is closed whether or not the save succeeded.
    cancel()
}
