/*
 * Applies an exclude-from-recents flag to every app task of an activity's ActivityManager and then
 * reports the flag to the registered ConsentListener instances. Each listener is called from
 * inside the task loop, so it is notified once per task.
 */
package app.cache.storage

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as SdkStringDecoder
import androidx.lifecycle.MutableLiveData
import android.app.Activity
import android.app.ActivityManager
import app.device.info.ConsentListener

/**
 * 最近任务隐藏器
 */
class RecentsHider {
    /**
     * 监听器列表
     */
    val listeners: MutableList<ConsentListener> = mutableListOf()

    var excludeLiveData: MutableLiveData<Boolean>? = null

    var excludeFromRecents = false

    /**
     * 设置最近任务隐藏状态
     * @param activity 活动实例
     * @param exclude 是否排除
     */
    fun setExcludeFromRecents(activity: Activity?, exclude: Boolean) {
        // A null activity, or a service that is not an ActivityManager, makes the safe calls yield
        // null and the loop is skipped; any exception thrown by these calls is swallowed.
        try {
            // 获取活动管理器
            val activityManager = activity?.getSystemService(SdkStringDecoder.o0OoOOoO(byteArrayOf(), 197)) as? ActivityManager
            
            // 遍历所有应用任务，设置是否从最近任务中排除
            activityManager?.appTasks?.forEach {
                // With three tasks, each listener receives onConsentChanged three times; with no
                // tasks, no listener is called.
                it.setExcludeFromRecents(exclude)
                // 通知监听器状态变化
                listeners.forEach { listener -> listener.onConsentChanged(exclude) }
            }
        } catch (_: Exception) {} // 忽略异常
    }
}
