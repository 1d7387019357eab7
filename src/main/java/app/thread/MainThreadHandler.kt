/*
 * Builds an asynchronous Handler for a Looper. On SDK 28 and above it calls createAsync by
 * reflection. Below that it tries the hidden constructor with the async flag set, and falls back
 * to a plain Handler if that constructor is missing.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching drops any failure, so initializing this object never throws.
        runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        val isJdk16AndHigher = Build.VERSION.SDK_INT >= 28
        if (isJdk16AndHigher) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            // The final argument true marks messages as asynchronous.
            return constructor.newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
