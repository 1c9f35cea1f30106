/*
 * Keeps an in-memory record of which activities exist and which are in the foreground, fed by the
 * inner listener's lifecycle callbacks. Created and destroyed events add to and remove from
 * createdActivities. Resumed and paused events do the same for resumedActivities and refresh
 * hasResumedActivity. Each callback logs, updates that state, and then forwards the event to every
 * entry of lifecycleCallbacks in list order. One shared instance is created lazily on first
 * access.
 */
package app.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.autosize.util.log.Logger
import app.storage5.AppCacheSpace
import app.security.runtime.text.codec.TextDecoder
import androidx.lifecycle.MutableLiveData
import protect.runtime.strings.codec.StringDecoder

/**
 * Activity 生命周期追踪器
 * 
 * 职责：
 * - 列表维护：createdActivities（存活）、resumedActivities（前台）
 * - 前台状态追踪：hasResumedActivity
 * - 自定义监听器扩展：lifecycleCallbacks
 */
class ActivityTracker {

    /**
     * Exposed as a read-only List, so callers can iterate it but cannot add entries through this
     * type.
     */
    val lifecycleCallbacks: List<Application.ActivityLifecycleCallbacks> = mutableListOf()
    val createdActivities = ArrayList<Activity>()
    /**
     * Kept in resume order, so the last element is the most recently resumed activity not yet
     * paused.
     */
    val resumedActivities = ArrayList<Activity>()

    /**
     * Starts false and is true while at least one activity is resumed: resuming A, then B, then
     * pausing A leaves [B], and the value stays true.
     */
    val hasResumedActivity = MutableLiveData(false)

    // The activity in front (the last resumed, else the last created).
    val currentActivity: java.lang.ref.WeakReference<Activity>?
        get() = (resumedActivities.lastOrNull() ?: createdActivities.lastOrNull())?.let { java.lang.ref.WeakReference(it) }

    inner class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.info(AppCacheSpace.instance, TextDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 13) + activity)
            createdActivities += activity
            lifecycleCallbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            Logger.info(AppCacheSpace.instance, TextDecoder.decode(byteArrayOf(), 231), TextDecoder.decode(byteArrayOf(), 66) + activity)
            lifecycleCallbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.info(AppCacheSpace.instance, TextDecoder.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 50) + activity)
            resumedActivities += activity
            // Set before forwarding, so listeners that read hasResumedActivity already see true.
            hasResumedActivity.setValue(true)
            lifecycleCallbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.info(AppCacheSpace.instance, TextDecoder.decode(byteArrayOf(), 100), StringDecoder.decode(byteArrayOf(), 253) + activity)
            resumedActivities -= activity
            // Recomputed from the list rather than set to false, so pausing one of two resumed
            // activities keeps it true.
            hasResumedActivity.setValue(resumedActivities.isNotEmpty())
            lifecycleCallbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.info(AppCacheSpace.instance, StringDecoder.decode(byteArrayOf(), 239), TextDecoder.decode(byteArrayOf(), 91) + activity)
            lifecycleCallbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger.info(AppCacheSpace.instance, StringDecoder.decode(byteArrayOf(), 226), StringDecoder.decode(byteArrayOf(), 63) + activity)
            // The `-=` removes a single occurrence, and resumedActivities is not touched here.
            createdActivities -= activity
            lifecycleCallbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.info(AppCacheSpace.instance, StringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 34) + activity)
            lifecycleCallbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }
    }

    companion object {
        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(), 211)
        }

        private val lazyInstance = lazy { ActivityTracker() }
        /**
         * Every read returns the same tracker; lazy's default synchronized mode builds it only
         * once, even if the first reads run concurrently.
         */
        val instance: ActivityTracker get() = lazyInstance.value
    }
}
