/*
 * Runs a suspending Boolean block on the receiver, treats any exception as false, and calls
 * onComplete only on true.
 */
package unnamed

/**
 *
 * @param skip 为 true 时不执行功能，直接返回 true
 * @param block 需要同步执行的异步功能
 * @param onComplete 功能返回 true 后的回调
 * @param T 功能接收的参数
 * @receiver [T]
 * @return 功能的结果，出错时为 false
 */
suspend fun <T> T.runAndNotify(skip: Boolean, block: suspend T.() -> Boolean, onComplete: () -> Unit): Boolean {
    if (skip) return true
    val result = runCatching { block() }.getOrDefault(false)
    if (result) {
        onComplete()
    }
    return result
}
