/*
 * Wraps an Observer so a new value is passed on only when liveData's version is greater than
 * minimumVersion. Values at or below that version are dropped.
 */
package app.core

import androidx.lifecycle.Observer

// 仅当 LiveData 的版本号大于订阅时记录的最小版本号时，才把数据分发给原始观察者
class FreshObserver(
    // 实现对原始观察者的包装
    val delegate: Observer<Any?>,
    // 引用 LiveData 实例
    val liveData: ObservableLiveData,
    // 最小版本号
    val minimumVersion: Int
) : Observer<Any?> {

    /**
     * With minimumVersion 3, a call while version is 3 is dropped and a call at version 4 is
     * forwarded.
     */
    override fun onChanged(newValue: Any?) {
        // 在这里验证条件
        if (liveData.version > minimumVersion) {
            // 调用原始观察者的 onChanged 方法
            delegate.onChanged(newValue)
        }
    }

    /**
     * Equality and the hash use only delegate, so two wrappers around the same observer are equal
     * whatever their liveData or minimumVersion.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FreshObserver

        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
