/*
 * Holds independent suspend helpers that drain a ChannelFlow into a collector, load an image
 * bitmap, handle an Alipay payment result, save a bitmap to the gallery and report poem progress.
 * saveBitmap picks its write path by SDK level and reports success as a Boolean.
 */
package unnamed

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.cyraren.archaism.ArchaismApplication
import com.cyraren.archaism.data.Image
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.withContext
import unnamed.MediaFiles as MediaStoreUtils

/**
 * 在协程作用域内由 [ChannelFlow] 生产通道，并把通道中的数据全部发送给当前收集器。
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> FlowCollector<T>.collectSource(sourceFlow: ChannelFlow<T>) {
    coroutineScope {
        // produceImpl launches the producer in this scope, emitAll forwards every element until
        // the channel closes, and coroutineScope returns only after the producer finishes.
        this@collectSource.emitAll(sourceFlow.produceImpl(this))
    }
}

/**
 * 使用 Glide 同步加载原尺寸位图，写回图片数据模型并返回。
 * 加载失败时位图置为 null。
 */
suspend fun PadGuideFragment.loadBitmap(image: Image): Bitmap? {
    try {
        // requireActivity throws when the fragment is detached; the catch below handles it and
        // leaves image.bitmap null.
        val context = this.requireActivity()
        val bitmap = Glide.with(context)
            .asBitmap()
            .load(image.url)
            .dontTransform()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
        image.bitmap = bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        image.bitmap = null
    }
    return image.bitmap
}

/**
 * 发起支付宝支付并处理返回的 resultStatus：
 * 9000 为成功，6001 为用户取消，其余按失败处理并上报埋点。
 */
suspend fun PurchaseFragment.handleAlipayResult(out_trade_no: String, orderInfo: String) {
    val resultMap = withContext(Dispatchers.IO) {
        // The payment call runs on the IO dispatcher. A missing resultStatus becomes an empty
        // string and falls through to the failure branch.
        PayTask(requireActivity()).payV2(orderInfo, true)
    }
    val resultStatus = resultMap["resultStatus"] ?: ""
    if (resultStatus == "9000") {
        this.submitOrder(out_trade_no)
    } else if (resultStatus == "6001") {
        MessageToaster.show("您取消了支付")
        Analytics.INSTANCE.logEvent("vip_pay_failed")
    } else {
        MessageToaster.show("支付宝支付失败:$resultStatus\n订单号:$out_trade_no")
        Analytics.INSTANCE.logEvent("vip_pay_failed")
    }
}

/**
 * 保存位图到系统相册。
 * Android 10 以下需要存储权限，写入文件后再登记到媒体库；
 * Android 10 及以上通过 MediaStore 写入并取消 pending 状态。
 */
suspend fun saveBitmap(bitmap: Bitmap, fileName: String): Boolean {
    try {
        val collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val application = ArchaismApplication.Companion.getApplication()
            // Below Android 10, a missing permission is requested on the main dispatcher, and that
            // result decides whether saving continues.
            val granted = if (!PermissionHelper.getInstance().hasStoragePermission(application, true)) {
                withContext(Dispatchers.Main) {
                    requestStoragePermission()
                }
            } else {
                true
            }
            if (!granted) {
                return false
            }
            val absPath = MediaStoreUtils.picturesDir() + fileName
            val imgFile = File(absPath)
            if (imgFile.exists()) {
                imgFile.delete()
            } else {
                imgFile.createNewFile()
            }
            // FileOutputStream creates or truncates the file at this path, and the bitmap is
            // compressed at quality 100 in the format chosen from the file name.
            FileOutputStream(absPath).use { outputStream ->
                bitmap.compress(MediaStoreUtils.compressFormatOf(fileName), 100, outputStream)
                outputStream.flush()
            }
            // On this path, success means the media store entry was created.
            return MediaStoreUtils.insertImage(collectionUri, fileName) != null
        } else {
            // A null pending entry returns false, and so does a stream that fails to open.
            val newUri = MediaStoreUtils.createPendingImage(fileName) ?: return false
            val outputStream: OutputStream? = try {
                ArchaismApplication.Companion.getApplication().contentResolver.openOutputStream(newUri, "rw")
            } catch (e: Throwable) {
                null
            }
            (outputStream ?: return false).use { os ->
                bitmap.compress(MediaStoreUtils.compressFormatOf(fileName), 100, os)
                os.flush()
            }

            val count = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.IS_PENDING, false)
                }
                MediaStoreUtils.contentResolver.update(newUri, contentValues, null, null)
            } else {
                0
            }
            // Only an update that touches exactly one row counts as saved; any exception on either
            // path returns false.
            return count == 1
        }
    } catch (e: Exception) {
        return false
    }
}

/**
 * 上报诗词学习进度，返回接口结果中的数据。
 */
suspend fun PoemViewModel2.reportProgress(poemId: String, correctRate: String): Any? {
    // progress comes from this SyncRecord and the user id from UserManager, and only the
    // response's data is returned.
    return SharedHttpClient.getClient().reportPoemProgress(
        poemId,
        UserSession.getUserRank(),
        (System.currentTimeMillis() / 1000).toInt() - mode,
        correctRate
    )
}
