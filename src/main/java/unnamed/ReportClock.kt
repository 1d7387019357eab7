/*
 * What the duration report (ReportRequestTask, duration/report) names the studied item by: the
 * lesson id (duration, or fallback when that is not positive), the round id (endDuration, or
 * endFallback) and the poetic line ids (device). Written from its only caller; nothing in the
 * first commit sets these, so they keep their initial values until a screen does.
 */
package unnamed

object ReportClock {
    @JvmField
    var duration: Long = 0L

    @JvmField
    var fallback: Long = 0L

    @JvmField
    var endDuration: Long = 0L

    @JvmField
    var endFallback: Long = 0L

    @JvmField
    var device: String = ""
}
