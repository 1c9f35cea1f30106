/*
 * Handles broadcasts whose action is the app's package name plus a suffix, and reacts by posting
 * EventBus events, calling ServiceInvoker, showing a banner through BannerPresenter, or bringing
 * the app's task to the front. The six action strings are built once in the companion object from
 * the package name supplied by AppComponentHolder, so that holder must be ready before the class
 * is first loaded. onReceive matches the incoming action and routes to relaunchApp or
 * bringAppToFront, and an unmatched action does nothing. bringAppToFront first tries to move an
 * existing task and falls back to ARouter navigation.
 */
package app.receiver3

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.storage.EventBus
import app.base.core.common.di.holder.AppComponentHolder
import com.feature.app.banner.presenter.BannerPresenter
import app.antivirus.scenes.tasks.SceneTaskConfig
import app.network.monitor.DebugLog
import app.network.monitor.ServiceInvoker
import app.crash.LogHelper
import app.crash.ProcessUtils
import com.strings.codec.text.decoder.TextDecoder
import com.strings.table.text.decoder.StringTableDecoder
import common.strings.codec.decoder.StringDecoder

/**
 * BroadcastReceiver for restarting app and services
 * Manages app lifecycle and service restart logic
 */
class AppRestartReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Read once, when the companion is initialized, from the application context rather than
         * the receiver's context.
         */
        @JvmField
        val packageName: String = AppComponentHolder.baseAppComponent.context().packageName

        // Each action is the package name followed by a decoded suffix
        @JvmField
        val launchAction = StringTableDecoder.appendDecoded(byteArrayOf(), 119, StringTableDecoder.newBuilder(packageName))
        @JvmField
        val resumeAction = StringTableDecoder.appendDecodedString(byteArrayOf(), 236, StringTableDecoder.newBuilder(packageName))
        @JvmField
        val relaunchAction = StringTableDecoder.appendDecoded(byteArrayOf(), 65, StringTableDecoder.newBuilder(packageName))
        @JvmField
        val foregroundAction = StringTableDecoder.appendDecoded(byteArrayOf(), 100, StringTableDecoder.newBuilder(packageName))
        @JvmField
        val logAction = StringTableDecoder.appendDecodedString(byteArrayOf(), 99, StringTableDecoder.newBuilder(packageName))
        @JvmField
        val reportAction = StringTableDecoder.appendDecoded(byteArrayOf(), 211, StringTableDecoder.newBuilder(packageName))

        init {
            // Decoded eagerly; the result is not used
            StringDecoder.decode(byteArrayOf(), 76)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or null action ends the call silently.
        intent?.action?.let { action ->
            DebugLog.logDebug(TextDecoder.decode(byteArrayOf(), 241), TextDecoder.decode(byteArrayOf(), 61) + action)
            // Matching is by string equality; if two actions ever resolve to the same string, only
            // the earlier branch runs.
            when (action) {
                launchAction -> {
                    // The context is force-unwrapped only in branches that call ServiceInvoker, so
                    // a null context throws here but not in the resume, foreground or log
                    // branches.
                    ServiceInvoker.callServiceMethod(context!!)
                    EventBus.post(StringDecoder.decode(byteArrayOf(), 117))
                    relaunchApp()
                }
                resumeAction -> {
                    EventBus.post(StringDecoder.decode(byteArrayOf(), 169))
                    relaunchApp()
                }
                // Same service call as the launch branch, but it ends by bringing the existing
                // task forward instead of showing the banner.
                relaunchAction -> {
                    ServiceInvoker.callServiceMethod(context!!)
                    EventBus.post(TextDecoder.decode(byteArrayOf(), 128))
                    bringAppToFront()
                }
                foregroundAction -> {
                    bringAppToFront()
                }
                logAction -> {
                    EventBus.post(TextDecoder.decode(byteArrayOf(), 105))
                }
                reportAction -> {
                    val data = TextDecoder.decode(byteArrayOf(), 109)
                    // The same decoded value is passed when building the params and is also stored
                    // under a second key.
                    val params = StringTableDecoder.newParams(byteArrayOf(), 168, data)
                    params.put(TextDecoder.decode(byteArrayOf(), 82), data)
                    val eventBus = EventBus
                    // Tracking happens before the event is posted and before the relaunch, so the
                    // tracked params are recorded first.
                    StringTableDecoder.trackWithParams(byteArrayOf(), 146, eventBus, params)
                    eventBus.post(TextDecoder.decode(byteArrayOf(), 120))
                    relaunchApp()
                }
            }
        }
    }

    /**
     * Runs for the launch, resume and report actions.
     */
    fun relaunchApp() {
        // A fresh SceneTaskConfig is set before show so the banner uses it rather than any earlier
        // config.
        BannerPresenter.getInstance().setConfig(SceneTaskConfig())
        // Uses the application context from the holder, so it does not depend on the receiver's
        // context.
        BannerPresenter.getInstance().show(AppComponentHolder.baseAppComponent.context(), 27)
        EventBus.post(StringDecoder.decode(byteArrayOf(), 239))
    }

    // Moves the app's existing task to the front; if none is found, navigates through the router
    fun bringAppToFront() {
        val isAppInForeground = ProcessUtils.isAppInForeground()
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 234), TextDecoder.decode(byteArrayOf(), 231) + isAppInForeground)
        // Nothing happens when the app is already in the foreground.
        if (!isAppInForeground) {
            // Stays true only when an existing task was moved to the front; every other path
            // through the block sets it to false.
            var packageAlive = true
            run check@{
                // Checked again after logging; if the app has become foreground by now,
                // packageAlive ends false and the router fallback still runs.
                if (!ProcessUtils.isAppInForeground()) {
                    val packageName = AppComponentHolder.baseAppComponent.context().packageName
                    if (packageName != null) {
                        val activityManager = ProcessUtils.getActivityManager()
                        var taskId = -1
                        // At most 100 running tasks are inspected, in the order the system returns
                        // them.
                        for (task in activityManager.getRunningTasks(100)) {
                            // A task without a top activity ends the search
                            val componentName = task.topActivity?.packageName ?: break
                            LogHelper.logError(
                                StringDecoder.decode(byteArrayOf(), 110),
                                StringDecoder.decode(byteArrayOf(), 234) + componentName
                            )
                            if (componentName == packageName) {
                                // On API 29 and above the taskId property is read, otherwise the
                                // id field; both identify the task passed to moveTaskToFront.
                                taskId = if (Build.VERSION.SDK_INT >= 29) {
                                    task.taskId
                                } else {
                                    task.id
                                }
                                break
                            }
                        }
                        LogHelper.logError(StringDecoder.decode(byteArrayOf(), 201), TextDecoder.decode(byteArrayOf(), 233) + taskId)
                        if (taskId != -1) {
                            // MOVE_TASK_WITH_HOME places the home screen behind the moved task.
                            activityManager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                            return@check
                        }
                    }
                }
                packageAlive = false
            }
            DebugLog.logDebug(TextDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 253) + packageAlive)
            if (!packageAlive) {
                // Fallback when no matching task was moved: navigates by router path to open the
                // app instead.
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 23)).navigation()
            }
        }
    }
}
